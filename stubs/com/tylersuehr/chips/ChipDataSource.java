// Stand-in for the chips library (not served here): holds the selection observer type.
package com.tylersuehr.chips;

public interface ChipDataSource {

    interface SelectionObserver {
        void onChipSelected(Chip chip);

        void onChipDeselected(Chip chip);
    }
}
