/*
 * A chip that also returns the search filter behind it.
 */
package com.dorvetix.front.auxviews.common.ChipLayout;

import com.dorvetix.core.model.SearchFilter;

public interface IValueChip extends Chip {
    SearchFilter getSearchFilter();
}
