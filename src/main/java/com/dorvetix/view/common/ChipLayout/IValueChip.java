/*
 * A chip that also provides the SearchFilter it represents.
 */
package com.dorvetix.view.common.ChipLayout;

import com.dorvetix.model.SearchFilter;

public interface IValueChip extends Chip {
    SearchFilter getSearchFilter();
}
