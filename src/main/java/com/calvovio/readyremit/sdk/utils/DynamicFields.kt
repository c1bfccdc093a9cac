/*
 * Builds read-only label and value rows inside formContainer from transfer, recipient,
 * sender-account or location fields. Each setup method picks and filters fields, then hands
 * configureFields a label, a value, a type string and two tags. configureFields makes a horizontal
 * row and, depending on the type, either builds a phone row itself or calls createTextField;
 * either way a left label and a right value are added and the row is appended to formContainer.
 * Rows stack in call order and nothing is cleared first, so calling several setup methods lists
 * their rows one after another.
 */
package com.calvovio.readyremit.sdk.utils

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup.LayoutParams
import android.widget.LinearLayout
import android.widget.LinearLayout.HORIZONTAL
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.ReadyRemit
import com.calvovio.readyremit.sdk.internal.api.data.GetTransfer
import com.calvovio.readyremit.sdk.internal.api.data.OutputField
import com.calvovio.readyremit.sdk.internal.input.widget.InputTextView
import com.calvovio.readyremit.sdk.new_arch.business.model.SenderAccount
import com.google.gson.JsonParser

/**
 * Keeps only the context used to create views and the container that every row is appended to, so
 * one instance can fill several sections in turn.
 */
class DynamicFields(val context: Context, val formContainer: LinearLayout) {

    fun setupDynamicFieldsSenderDetails(
        gt: GetTransfer
    ) {
        // Loops over the original list and removes from this copy, so the list being iterated is
        // never changed.
        val fieldSets: MutableList<GetTransfer.SenderDetails.Field> = gt.senderDetails.fields.toMutableList()

        //Remove all input fields that are not required for output
        gt.senderDetails.fields.forEach {
            // Fields with these ids are left out of the summary; every other id is kept.
            when(it.id){
                "ID_TYPE" -> fieldSets.remove(it)
                "DATE_OF_COMPANY_REGISTRATION" -> fieldSets.remove(it)
                "NAICS" -> fieldSets.remove(it)
                "ID_NUMBER" -> fieldSets.remove(it)
            }
        }

        fieldSets.forEach{
            // A field is shown only when its value's text is non-empty; a value whose text is ""
            // adds no row.
            if(it.value.toString().isNotEmpty()) {
                // The label tag is id~id and the value tag is id~value, for example NAICS~NAICS;
                // createTextField matches on the label tag form.
                configureFields(
                    fieldRightValue = it.value, fieldLeftValue = it.nameVerified(context), tagLeftValue = it.id + "~" + it.id, type = it.type, tagRightValue = it.id + "~" + it.value
                )
            }
        }

    }

    fun setupDynamicFieldsRecipientDetails(
        gt: GetTransfer, showFullName: Boolean = false, fullNameLabel: String? = null
    ) {
        val fieldSets: MutableList<GetTransfer.RecipientDetails.Field> = gt.recipientDetails.fields.toMutableList()
        //Remove all input fields that are not required for output
        gt.recipientDetails.fields.forEach {
            when(it.id){
                "ID_TYPE" -> fieldSets.remove(it)
            }
        }

        // The full-name row is added first, and only when the flag is true and a label is given;
        // its tags use the label and the name instead of a field id.
        if(showFullName && fullNameLabel != null){
            val name = gt.recipientDetails.fullLegalName
            configureFields(
                fieldRightValue = name,
                fieldLeftValue = fullNameLabel,
                tagLeftValue = "$fullNameLabel~$fullNameLabel",
                type = "TEXT",
                tagRightValue = "$name~$name"
            )
        }

        // Only PHONE_NUMBER and ADDRESS_COUNTRY survive, in the order they appear in fields, not
        // the order of these branches.
        val parsedFieldSet = mutableListOf<GetTransfer.RecipientDetails.Field>()
        fieldSets.forEach{
            when(it.id){
                "PHONE_NUMBER" -> parsedFieldSet.add(it)
                "ADDRESS_COUNTRY" -> parsedFieldSet.add(it)
            }
        }
        parsedFieldSet.forEach{
            // Each field's own type string chooses the rendering path, and the ADDRESS_COUNTRY
            // label tag makes createTextField show a country name.
            configureFields(
                fieldRightValue = it.value, fieldLeftValue = it.nameVerified(context), tagLeftValue = it.id + "~" + it.id, type = it.type, tagRightValue = it.id + "~" + it.value
            )
        }
    }

    fun setupDynamicFieldsSenderAccount(
        account: SenderAccount
    ){
        // Every account field is shown, with no filtering and no empty check, and getDisplayValue
        // supplies both the shown value and the value tag.
        account.fields.forEach {
            configureFields(
                fieldRightValue = it.getDisplayValue(), fieldLeftValue = it.nameVerified(context), tagLeftValue = it.id + "~" + it.id, type = it.type, tagRightValue = it.id + "~" + it.getDisplayValue()
            )
        }
    }

    fun setupDynamicFieldsRecipientLocationDetails(
        gt: GetTransfer
    ) {
        // When fields is null nothing is added; when a field has no name, its id is used as the
        // label.
        gt.fields?.forEach{
            if(it.name == null) {
                configureFields(
                    fieldRightValue = it.value,
                    fieldLeftValue = it.id,
                    tagLeftValue = it.id + "~" + it.id,
                    type = it.type,
                    tagRightValue = it.id + "~" + it.value
                )
            } else{
                configureFields(
                    fieldRightValue = it.value,
                    fieldLeftValue = it.name,
                    tagLeftValue = it.id + "~" + it.id,
                    type = it.type,
                    tagRightValue = it.id + "~" + it.value
                )
            }
        }
    }

    /**
     * Creates one row per call. DATE values go through ReadyRemit.formatDateFromString with the
     * pattern yyyy-MM-dd and become empty text when it returns null; TEXT and DROPDOWN go straight
     * to createTextField; PHONE_NUMBER is built inline; any other type adds no row.
     */
    @SuppressLint("ResourceType")
    private fun configureFields(fieldRightValue: Any, fieldLeftValue: String, tagLeftValue: String, type: String, tagRightValue: String) {
        val linearParamsRightField = layoutParamsHelper()
        linearParamsRightField.setMargins(0, 18, 0, 18)
        val linearParamsLeftField = layoutParamsHelper()
        linearParamsLeftField.setMargins(0, 18, 0, 18)
        // The row takes the full width and wraps its height, and its horizontal orientation puts
        // the label and the value side by side.
        val viewOne = LinearLayout(context)
        viewOne.layoutParams = LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        viewOne.orientation = HORIZONTAL
        when(type){
            "DATE" ->
            {
                createTextField(
                    tagRightValue, ReadyRemit.formatDateFromString(fieldRightValue.toString(), "yyyy-MM-dd") ?: "", viewOne, fieldLeftValue, tagLeftValue, linearParamsLeftField, linearParamsRightField
                )
            }
            "TEXT" -> {
                createTextField(
                    tagRightValue, fieldRightValue, viewOne, fieldLeftValue, tagLeftValue, linearParamsLeftField, linearParamsRightField
                )
            }
            "PHONE_NUMBER" -> {
                val textView = InputTextView(context, null).apply {
                    tag = tagLeftValue
                    text = fieldLeftValue
                    setTextAppearance(R.style.Widget_ReadyRemit_InputField_TextView_Assistance)
                    // Called after setTextAppearance so that 16sp replaces whatever size the style
                    // set.
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    gravity = Gravity.START
                }
                viewOne.addView(textView)

                val textView2 = InputTextView(context, null).apply {
                    tag = tagRightValue
                    setTextAppearance(R.attr.rrmInputFieldAssistiveTextViewStyle)
                    val parser = JsonParser()
                    // The value must be a JSON object string with an int countryPhoneCode and a
                    // string number; for example {"countryPhoneCode":1,"number":"123456"} shows as
                    // +1 123456. Text that is not valid JSON, or a missing key, throws here
                    // because nothing catches it.
                    val phoneJson = parser.parse(fieldRightValue.toString()).asJsonObject
                    val countryPhoneCode = "+" + phoneJson.get("countryPhoneCode").asInt
                    val number = phoneJson.get("number").asString
                    text = "$countryPhoneCode $number"
                    setTextAppearance(R.style.TextView)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    gravity = Gravity.END
                    // A width of 0 with weight 1 gives the value all the width the label leaves,
                    // and gravity END pushes its text to the right edge.
                    layoutParams = LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f)
                }

                viewOne.setMargins(0, 18, 0, 18)
                viewOne.addView(textView2)
                formContainer.addView(viewOne)
            }
            "DROPDOWN" -> {
                createTextField(
                    tagRightValue,fieldRightValue,viewOne,fieldLeftValue,tagLeftValue,linearParamsLeftField,linearParamsRightField
                )
            }
        }
    }

    @SuppressLint("ResourceType")
    private fun createTextField(
        tag: String,
        fieldRightValue: Any,
        viewOne: LinearLayout,
        fieldLeftValue: String,
        tagLeftValue: String,
        linearParamsLeftField: LinearLayout.LayoutParams,
        linearParamsRightField: LinearLayout.LayoutParams
    ) {
        // The label is capped at two lines, so a long name wraps once rather than growing the row
        // without limit.
        val textView = InputTextView(context, null).apply {
            tagLeftValue.also { this.tag = it }
            setTextAppearance(R.style.Widget_ReadyRemit_InputField_TextView_Assistance)
            text = fieldLeftValue
            gravity = Gravity.START
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            maxLines = 2
        }
        viewOne.addView(textView)

        val textView2 = InputTextView(context, null).apply {
            this.tag = tag
            gravity = Gravity.END
            setTextAppearance(R.style.TextView)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            maxLines = 2
            // Country conversion is keyed on the label tag, so it applies only to the field with
            // id ADDRESS_COUNTRY, whose value is passed to iso3ToCountryName.
            text = if(tagLeftValue == ("ADDRESS_COUNTRY~ADDRESS_COUNTRY")){
                fieldRightValue.toString().iso3ToCountryName()
            }else{
                fieldRightValue.toString()
            }
            layoutParams = LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f)
        }
        viewOne.setMargins(0, 18, 0, 18)
        viewOne.addView(textView2)
        formContainer.addView(viewOne)
    }
    /**
     * Returns params that wrap content in both directions with weight 1, so the view shares spare
     * row width with its siblings.
     */
    private fun layoutParamsHelper(): LinearLayout.LayoutParams{
        val linearParam: LinearLayout.LayoutParams
        linearParam = LinearLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        linearParam.weight = 1f
        return linearParam
    }
}
