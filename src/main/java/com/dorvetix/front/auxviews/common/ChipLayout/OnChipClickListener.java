package com.dorvetix.front.auxviews.common.ChipLayout;

/**
 * Callbacks from a chip view for taps and delete requests. The return values let the listener stop
 * the default handling.
 */
public interface OnChipClickListener {

    /**
     * When a chip is clicked, the event is dispatched to this listener. The delete chip is not part
     * this event.
     *
     * @param chip The chip clicked.
     * @return true if the click has been handled.
     */
    boolean onChipClick(Chip chip);

    /**
     * When a chip is requested for a delete, the event is dispatched to this listener. Note that it
     * won't call the {@link OnChipClickListener#onChipClick(Chip)} in this case.
     *
     * @param chip The chip to delete
     * @return false if you don't want the chip to be removed.
     */
    boolean onDeleteChipClick(Chip chip);
}
