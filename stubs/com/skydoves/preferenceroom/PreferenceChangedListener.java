// Stand-in for the PreferenceRoom runtime (not served here): base of the per-key change listeners.
package com.skydoves.preferenceroom;

public interface PreferenceChangedListener {
}
