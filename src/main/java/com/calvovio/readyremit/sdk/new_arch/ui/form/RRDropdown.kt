/*
 * Two Compose dropdown fields for forms. RRDropdown is a read-only input that toggles a
 * DropdownMenu anchored below it. SearchableDropdown is a read-only input that opens a bottom
 * sheet through IBottomSheetHandler, with SearchableDropdownWithItems as the sheet body. The field
 * and the sheet share the same MutableState holders: selection, display text, search text,
 * filtered list and the hasChanged flag. A pick in the sheet therefore shows up in the field at
 * once. selectOption writes all of these holders and then dismisses the sheet. The sheet content
 * is rebuilt whenever options or isLoading change and again on every tap of the field.
 */
package com.calvovio.readyremit.sdk.new_arch.ui.form

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.ComposeColors
import com.calvovio.readyremit.sdk.core.ui.RrComposePreviewSetter
import com.calvovio.readyremit.sdk.internal.api.data.DefaultOption
import com.calvovio.readyremit.sdk.internal.api.data.Option
import com.calvovio.readyremit.sdk.internal.api.data.OptionWithIcon
import com.calvovio.readyremit.sdk.new_arch.ui.clickableWithoutRipple
import com.calvovio.readyremit.sdk.new_arch.ui.RRText

/**
 * Dropdown over a plain Option list. The shown text lives only in local state, so a later change
 * of initialValue is not picked up once it has been composed.
 */
@Composable
fun RRDropdown(
    options: List<Option>,
    label: String? = "",
    placeholder: String? = "",
    initialValue: String? = "",
    dropdownModifier: Modifier = Modifier,
    trailingIcon: @Composable (() -> Unit)? = null,
    onValueChanged: (Option) -> Unit
) {
    // Remembered without keys, so this is seeded from initialValue only on the first composition;
    // null becomes an empty field.
    val valueState = remember { mutableStateOf(TextFieldValue(initialValue ?: "")) }
    val isDropDownExpandedState = remember { mutableStateOf(false) }

    RRInput(
        value = valueState.value,
        modifier = Modifier
            .clickableWithoutRipple {
                // Toggling rather than setting true means a tap while the menu is open closes it.
                isDropDownExpandedState.value = !isDropDownExpandedState.value
            }
            .then(dropdownModifier),
        placeholder = placeholder.let {
            // The literal "-select-" is shown as "Select"; any other value passes through, and
            // null becomes an empty string via orEmpty.
            when (it) {
                "-select-" -> "Select"
                else -> placeholder.orEmpty()
            }
        },
        readOnly = true,
        label = label.orEmpty(),
        trailingIcon = when {
            // Once a value is shown, no trailing icon is drawn at all. When the field is empty,
            // the caller's icon is used, and without one the chevron is used.
            valueState.value.text.isNotBlank() -> null
            trailingIcon != null -> trailingIcon
            else -> { { Icon(rrIcon = RRIcon.ChevronDown) } }
        },
        clearable = true,
        onValueChange = {
            onValueChanged(Option("", ""))
            valueState.value = TextFieldValue()
        }
    )

    // The context is read during composition so the menu background can take the themed foreground
    // color.
    val context = LocalContext.current
    DropdownMenu(
        expanded = isDropDownExpandedState.value,
        onDismissRequest = {
            isDropDownExpandedState.value = false
        },
        modifier = Modifier
            .background(ComposeColors.foreground(context))
    ) {
        // Each item click does three things in order: it reports the option, shows its name in the
        // field and closes the menu.
        options.forEach { option ->
            DropdownMenuItem(onClick = {
                onValueChanged(option)
                valueState.value = TextFieldValue(option.name)
                isDropDownExpandedState.value = false
            }) {
                // An OptionWithIcon draws its icon in a vertically centered row before the name;
                // every other option is just its name.
                when(option) {
                    is OptionWithIcon -> {
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            option.icon()
                            RRText(
                                text = option.name
                            )
                        }
                    }
                    else -> {
                        RRText(option.name)
                    }
                }

            }
        }
    }
}

/**
 * Searchable dropdown whose list is shown in a bottom sheet. Selection state stays here and is
 * handed by reference to the sheet content.
 */
@Composable
fun SearchableDropdown(
    options: List<DefaultOption>,
    label: String? = "",
    placeholder: String? = "",
    initialValue: DefaultOption? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    showTrailingIcon: Boolean = true,
    customSearch: ((option: DefaultOption, searchQuery: String) -> Boolean)? = null,
    onValueChanged: (DefaultOption) -> Unit,
    onSearchValueChanged: ((String) -> Unit)? = null,
    clearable: Boolean = true,
    dropdownModifier: Modifier = Modifier,
    inputModifier: Modifier = Modifier,
    bottomSheetHandler: IBottomSheetHandler,
    isAsync: Boolean = false,
    isLoading: Boolean = false,
    shouldCheckOneData: Boolean = false,
    enable: Boolean = true,
    renderOption: @Composable ((DefaultOption) -> Unit)? = null
) {
    // Set to true only by selectOption; the clear handler never resets it. Once true, a changed
    // initialValue no longer overwrites the field.
    val hasChanged = remember { mutableStateOf(false) }
    // Seeded from the options of the first composition. After that it changes through a local
    // search, selectOption (which resets it to the options the sheet content was built with), or
    // the caller's new options.
    val filteredOptions = remember { mutableStateOf(options) }
    // An initialValue whose id is empty counts as no selection, so it is stored as null.
    val selectedOption = remember {
        mutableStateOf<DefaultOption?>(when {
            initialValue?.id == "" -> null
            else -> initialValue
        })
    }

    // Applies the same empty-id rule, so that initial value leaves the field text blank.
    val dropdownDisplayValue = remember {
        val initialValueName = when {
            initialValue?.id == "" -> ""
            else -> initialValue?.name ?: ""
        }
        mutableStateOf(TextFieldValue(initialValueName))
    }

    // Unlike the field text, this ignores the empty-id rule. The cursor is placed after the name,
    // so "Peru" gets selection 4..4.
    val searchValue = remember {
        val name = initialValue?.name ?: ""
        mutableStateOf(
            TextFieldValue(
                text = name,
                selection = TextRange(name.length)
            )
        )
    }

    // Reruns whenever initialValue changes, but only copies it into the three states while the
    // user has not picked anything.
    LaunchedEffect(initialValue) {
        // Follow a new initial value until the user has picked an option
        if (!hasChanged.value) {
            selectedOption.value = if (initialValue?.id == "") null else initialValue
            dropdownDisplayValue.value = TextFieldValue(if (initialValue?.id == "") "" else initialValue?.name ?: "")
            // No selection is passed here, so the cursor starts at position 0, unlike in the first
            // seeding.
            searchValue.value = TextFieldValue(
                initialValue?.name ?: ""

            )
        }
    }

    // New options or a loading change resets the filter to the full list, dropping any typed
    // query, and replaces the sheet content. With isLoading true the sheet is opened showing the
    // spinner. When loading ends, the content is rebuilt with the list, but this effect does not
    // dismiss or reopen the sheet.
    LaunchedEffect(options, isLoading) {
        filteredOptions.value = options
        bottomSheetHandler.content.value = {
            SearchableDropdownWithItems(
                leadingIcon = leadingIcon,
                inputModifier = inputModifier,
                clearable = clearable,
                options = options,
                searchValue = searchValue,
                onSearchValueChanged = onSearchValueChanged,
                isAsync = isAsync,
                customSearch = customSearch,
                filteredOptions = filteredOptions,
                bottomSheetHandler = bottomSheetHandler,
                shouldCheckOneData = shouldCheckOneData,
                onValueChanged = onValueChanged,
                selectedOption = selectedOption,
                dropdownDisplayValue = dropdownDisplayValue,
                hasChanged = hasChanged,
                renderOption = renderOption,
                showLoading = isLoading
            )
        }

        if (isLoading) {
            bottomSheetHandler.show()
        }
    }

    // A selected OptionWithIcon shows its own icon when showTrailingIcon is true. Otherwise a
    // caller-supplied leadingIcon moves the search icon to the trailing slot, and with neither
    // there is no trailing icon.
    val TrailingIcon: (@Composable (() -> Unit))? = when {
        selectedOption.value is OptionWithIcon && showTrailingIcon -> (selectedOption.value as OptionWithIcon).icon
        leadingIcon != null -> { { Icon(rrIcon = RRIcon.Search) } }
        else -> null
    }

    // The chevron is the default leading icon; a caller's leadingIcon replaces it.
    var LeadingIcon: (@Composable (() -> Unit))? = { Icon(rrIcon = RRIcon.ChevronDown) }

    if(leadingIcon != null) {
        LeadingIcon = leadingIcon
    }

    // The value-change handler reports an Option with empty id and name, then empties the
    // selection, field text and search text. It leaves filteredOptions and hasChanged as they
    // were.
    RRInput(
        value = dropdownDisplayValue.value,
        modifier = Modifier
            .clickableWithoutRipple {
                // When disabled, the tap neither rebuilds the sheet content nor opens the sheet.
                if (!enable) return@clickableWithoutRipple

                // This rebuild omits showLoading, so it falls back to false and a tap always shows
                // the list view, even while the caller is loading.
                bottomSheetHandler.content.value = {
                    SearchableDropdownWithItems(
                        leadingIcon = leadingIcon,
                        inputModifier = inputModifier,
                        clearable = clearable,
                        options = options,
                        searchValue = searchValue,
                        onSearchValueChanged = onSearchValueChanged,
                        isAsync = isAsync,
                        customSearch = customSearch,
                        filteredOptions = filteredOptions,
                        bottomSheetHandler = bottomSheetHandler,
                        shouldCheckOneData = shouldCheckOneData,
                        onValueChanged = onValueChanged,
                        selectedOption = selectedOption,
                        dropdownDisplayValue = dropdownDisplayValue,
                        hasChanged = hasChanged,
                        renderOption = renderOption
                    )
                }

                bottomSheetHandler.show()
            }
            .then(dropdownModifier),
        placeholder = placeholder.let {
            // Same placeholder mapping as RRDropdown: "-select-" is shown as "Select" and null
            // becomes empty.
            when (it) {
                "-select-" -> "Select"
                else -> placeholder.orEmpty()
            }
        },
        readOnly = true,
        label = label.orEmpty(),
        leadingIcon = LeadingIcon,
        trailingIcon = TrailingIcon,
        clearable = clearable,
        onValueChange = {
            onValueChanged(Option("", ""))
            selectedOption.value = null
            dropdownDisplayValue.value = TextFieldValue("")
            searchValue.value = TextFieldValue("")
        }
    )
}

@Preview(showBackground = true)
@Composable
private fun PreviewRRDropdown() {
    // Preview mode is switched on before composing, so the dropdown renders outside a running app.
    RrComposePreviewSetter.setInPreviewMode(true)
    RRDropdown(
        options = listOf(Option("1","2")),
        placeholder = "Placeholder yjpg letters test",
        onValueChanged = {}
    )
}

/**
 * Sheet body with a search input, an optional note for a single option, and the option list. It
 * writes only to the state holders passed in by SearchableDropdown.
 */
@Composable
internal fun SearchableDropdownWithItems(
    leadingIcon: @Composable (() -> Unit)?,
    inputModifier: Modifier,
    clearable: Boolean,
    options: List<DefaultOption>,
    searchValue: MutableState<TextFieldValue>,
    onSearchValueChanged: ((String) -> Unit)?,
    isAsync: Boolean,
    customSearch: ((option: DefaultOption, searchQuery: String) -> Boolean)?,
    filteredOptions: MutableState<List<DefaultOption>>,
    bottomSheetHandler: IBottomSheetHandler,
    shouldCheckOneData: Boolean,
    onValueChanged: (DefaultOption) -> Unit,
    selectedOption: MutableState<DefaultOption?>,
    dropdownDisplayValue: MutableState<TextFieldValue>,
    hasChanged: MutableState<Boolean>,
    renderOption: @Composable (((DefaultOption) -> Unit))?,
    showLoading: Boolean = false
){
    Column(Modifier.padding(16.dp)) {
        // Without a caller icon, the search input falls back to the search icon.
        val leadingIconInput: @Composable (() -> Unit)? = when {
            leadingIcon != null -> leadingIcon
            else -> { { Icon(rrIcon = RRIcon.Search) } }
        }

        // Each edit stores the value and forwards the text to onSearchValueChanged. In non-async
        // mode it also filters locally; in async mode the list changes only when the caller passes
        // new options.
        RRInput(
            value = searchValue.value,
            modifier = Modifier
                .fillMaxWidth()
                .then(inputModifier)
                .testTag("SEARCH_INPUT"),
            placeholder = LocalContext.current.getString(R.string.rrm_search),
            leadingIcon = leadingIconInput,
            clearable = clearable,
            onValueChange = { srch ->
                searchValue.value = srch

                onSearchValueChanged?.invoke(srch.text)

                if (!isAsync) {
                    // The default match is a case-insensitive substring, so "ger" keeps "Germany"
                    // and "Nigeria". An empty query keeps every option, because every name
                    // contains "".
                    filteredOptions.value = options.filter { option ->
                        customSearch?.invoke(option, srch.text) ?: option.name.contains(srch.text, true)
                    }
                }
            }
        )

        // Remembered per options and shouldCheckOneData. It is true only when the sheet is
        // visible, there is exactly one option and the single-option check is requested.
        val showOneCorridorText = remember(options, shouldCheckOneData) {
            derivedStateOf {
                bottomSheetHandler.state.isVisible && options.count() == 1 && shouldCheckOneData
            }
        }

        if (showOneCorridorText.value) {
            Spacer(modifier = Modifier.height(24.dp))
            // The note is formatted with the name of the only option, or an empty string if there
            // is none.
            RRText(
                text = stringResource(id = R.string.rrm_country_drop_down_options, options.firstOrNull()?.name ?: ""),
                fontSize = 14.sp,
                lineHeight = 20.sp,
                color = ComposeColors.textSecondary(LocalContext.current),
                fontWeight = FontWeight.W400,
            )
        }

        Spacer(modifier = Modifier.padding(top = 16.dp))
        
        // The list is limited to 95% of the height the sheet gives it, below the search field.
        LazyColumn(
            modifier = Modifier.fillMaxHeight(0.95f)
        ) {

            // While loading, only the spinner item is emitted; the return skips the empty-state
            // text and the option rows.
            if(showLoading) {
                item {
                    Column(
                        modifier = Modifier.fillMaxSize(0.95f),
                        verticalArrangement = Arrangement.Center
                    ) {
                        Box(
                            modifier = Modifier.fillMaxWidth(),
                            contentAlignment = Alignment.Center
                        ) {
                            CircularProgressIndicator()
                        }
                    }
                }

                return@LazyColumn
            }

            // An empty filtered list shows "Loading...". This covers no options at all and also a
            // local search with no match.
            if (filteredOptions.value.isEmpty()) {
                item {
                    Column(
                        modifier = Modifier.fillMaxSize(0.95f),
                        verticalArrangement = Arrangement.Center
                    ) {
                        Box(
                            modifier = Modifier.fillMaxWidth(),
                            contentAlignment = Alignment.Center
                        ) {
                            RRText("Loading...")
                        }
                    }
                }
            }

            // Rows appear for one or more options unless shouldCheckOneData is set; then more than
            // one is needed. One option with the check set shows only the note above; zero options
            // shows no rows.
            if ((options.count() >= 1 && !shouldCheckOneData) || options.count() > 1) {
                // The list is read once so every row of this pass comes from the same snapshot.
                val currFilteredOptions = filteredOptions.value

                items(currFilteredOptions) { option ->
                    RRDropdownItem(
                        text = option.name ?: "",
                        trailingIcon = {
                            when {
                                // Icon precedence per row: the option's own icon first, then
                                // renderOption, then a check-circle on every row regardless of
                                // which one is selected.
                                option is OptionWithIcon -> {
                                    option.icon?.invoke()
                                }
                                renderOption != null -> {
                                    renderOption(option)
                                }
                                else -> {
                                    Icon(rrIcon = RRIcon.CircleCheck, size = 18.dp)
                                }
                            }
                        }
                    ) {
                        // A row tap commits that option through the shared state and closes the
                        // sheet.
                        selectOption(
                            option = option,
                            options = options,
                            onValueChanged = onValueChanged,
                            bottomSheetHandler = bottomSheetHandler,
                            selectedOption = selectedOption,
                            searchValue = searchValue,
                            dropdownDisplayValue = dropdownDisplayValue,
                            filteredOptions = filteredOptions,
                            hasChanged = hasChanged
                        )
                    }
                }
            }
        }
    }
}

/**
 * Applies a pick made in the sheet. The field and search box both show the option name, the filter
 * is cleared, the caller is told, further initialValue changes are blocked and the sheet is
 * dismissed.
 */
private fun selectOption(
    option: DefaultOption,
    options: List<DefaultOption>,
    onValueChanged: (DefaultOption) -> Unit,
    bottomSheetHandler: IBottomSheetHandler,
    selectedOption: MutableState<DefaultOption?>,
    searchValue: MutableState<TextFieldValue>,
    dropdownDisplayValue: MutableState<TextFieldValue>,
    filteredOptions: MutableState<List<DefaultOption>>,
    hasChanged: MutableState<Boolean>
) {
    selectedOption.value = option
    // Reopening the sheet therefore shows the chosen name in the search box, even though the list
    // below is no longer filtered by it.
    searchValue.value = TextFieldValue(option.name)
    dropdownDisplayValue.value = TextFieldValue(option.name)
    // This resets to the options the sheet content was built with, so the next opening lists
    // everything.
    filteredOptions.value = options
    onValueChanged(option)
    // This is set after onValueChanged, so the flag is still false while the callback runs.
    hasChanged.value = true
    bottomSheetHandler.dismiss()
}
