package com.dorvetix.front.auxviews.common.ChipLayout;

/**
 * One item shown by a chip view, with a label and a numeric kind.
 */
public interface Chip {
    /**
     * Retrieve the text that will be displayed in the chip
     * @return a string containing the text
     */
    String getText();

    /**
     * Retrieve the type of chip
     * @return an int for switch between multiples chip types
     */
    int getType();
}
