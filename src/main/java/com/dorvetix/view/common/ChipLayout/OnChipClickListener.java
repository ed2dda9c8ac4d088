/*
 * Callbacks for a tap on a chip and on its delete control.
 */
package com.dorvetix.view.common.ChipLayout;

public interface OnChipClickListener {
    boolean onChipClick(Chip chip);
    boolean onDeleteChipClick(Chip chip);
}
