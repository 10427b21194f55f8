// Stand-in for the PreferenceRoom runtime (not served here): marker of generated injectors.
package com.skydoves.preferenceroom;

public interface PreferenceRoomImpl {
}
