package com.calvovio.readyremit.sdk.internal.content

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

/**
 * Retrieves the resource id from a given coded String key. The coded String is used as
 * a suffix to a resource name, and the name is used to look up the id of the resource.
 *
 * Example:
 * val id = context.getIdentifierFromCode(
 *     code = "dark",
 *     type = "color",
 *     nameProvider = { "some_value_$it" },
 *     fallbackIdentifier = fallbackId,
 *     cache = cache,
 * )
 *
 * In this example, "dark" code is used as a suffix to the resource name which creates the string
 * "some_value_dark" and the name is passed into the Resource.getIdentifier method along with the
 * "color" type identifier to get the resource id.
 */
internal fun Context.getIdentifierFromCode(
    code: String,
    type: String,
    nameProvider: (String) -> String,
    fallbackIdentifier: Int,
    cache: CodedResourceIdentifierCache,
): Int = cache.retrieveIdentifierForCode(code)
    ?: getIdentifierFromName(
        name = nameProvider(code),
        type = type,
        fallbackIdentifier = fallbackIdentifier,
    ).also { cache.insertIdentifierForCode(code = code, identifier = it) }

/**
 * Looks only in this app's package; ID_NULL (0) means no match, so the fallback is returned.
 * Callers that cache the result therefore also cache the fallback, and a missing name is not
 * looked up again.
 */
@Suppress("DiscouragedApi")
internal fun Context.getIdentifierFromName(
    name: String,
    type: String,
    fallbackIdentifier: Int,
): Int = resources.getIdentifier(name, type, packageName)
    .takeIf { it != Resources.ID_NULL }
    ?: fallbackIdentifier

/**
 * Resolves a floating-point value in a theme attribute and returns its data. Returns the given
 * [fallbackFloatValue] if the attribute cannot be found.
 *
 * @see [Theme.resolveAttribute]
 */
internal fun Context.floatFromAttr(@AttrRes attrRes: Int, fallbackFloatValue: Float): Float {
    // Only TYPE_FLOAT is accepted, so an attribute holding a dimension or integer yields the
    // fallback.
    return TypedValue().takeIf { theme.resolveAttribute(attrRes, it, true) }
        ?.takeIf { it.type == TypedValue.TYPE_FLOAT }
        ?.float
        ?: fallbackFloatValue
}

/**
 * Resolves a [ColorInt] in a theme attribute and returns its data. Returns the given
 * [fallbackColorInt] if the attribute cannot be found.
 *
 * @see [Theme.resolveAttribute]
 */
@ColorInt
internal fun Context.colorFromAttr(@AttrRes attrRes: Int, @ColorInt fallbackColorInt: Int): Int {
    return TypedValue().takeIf { theme.resolveAttribute(attrRes, it, true) }
        ?.let { attr ->
            when {
                // res is a color int/arbitrary rgb value, not a resource
                attr.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT -> {
                    // For color types, data holds the ARGB value directly, e.g. #FF0000 gives
                    // 0xFFFF0000.
                    attr.data
                }
                // res is @color/resource (i.e. R.color.*)
                attr.type == TypedValue.TYPE_STRING -> {
                    // With references resolved, a color resource backed by an XML selector comes
                    // back as TYPE_STRING (its file path) with resourceId set; its default color
                    // is used.
                    AppCompatResources.getColorStateList(this, attr.resourceId)?.defaultColor
                }
                // unknown type
                else -> null
            }
        } ?: fallbackColorInt
}

/**
 * Resolves a [ColorStateList] in a theme attribute and returns its data. Returns the given
 * [fallbackColorResId]'s [ColorStateList] if the attribute cannot be found.
 *
 * @see [Theme.resolveAttribute]
 */
internal fun Context.colorStateListFromAttr(
    @AttrRes attrRes: Int,
    @ColorRes fallbackColorResId: Int = Resources.ID_NULL,
): ColorStateList {
    // A fallback of 0 (ID_NULL, the default) means there is no fallback, so an unresolved
    // attribute throws IllegalStateException.
    return TypedValue().takeIf { theme.resolveAttribute(attrRes, it, true) }
        ?.let { attr ->
            when {
                // color/arbitrary ARGB int
                attr.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT -> {
                    // Wraps a single color into a list that returns that color for every state.
                    ColorStateList.valueOf(attr.data)
                }
                // color/resource (usually R.color.*)
                attr.type == TypedValue.TYPE_STRING -> {
                    // A null result here falls through to the fallback resource.
                    AppCompatResources.getColorStateList(this, attr.resourceId)
                }
                // not a ColorStateList color source
                else -> null
            }
        }
        ?: fallbackColorResId.takeIf { it != Resources.ID_NULL }?.let { getColorStateList(it) }
        ?: error("Unable to find color resource for attr $attrRes")
}

/**
 * Resolves a [Drawable] in a theme attribute and returns its data.
 *
 * If the attribute is not found or null, it attempts to return the given fallback drawable
 * (if provided), or returns `null`.
 */
internal fun Context.drawableFromAttr(
    @AttrRes attrRes: Int,
    @DrawableRes fallbackResId: Int? = null,
): Drawable? = TypedValue().takeIf { theme.resolveAttribute(attrRes, it, true) }
    ?.takeIf { it.resourceId != Resources.ID_NULL }
    ?.let { AppCompatResources.getDrawable(this, it.resourceId) }
    ?: fallbackResId?.let { AppCompatResources.getDrawable(this, it) }
