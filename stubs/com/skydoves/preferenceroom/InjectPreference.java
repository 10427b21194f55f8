// Stand-in for the PreferenceRoom annotations (not served here): marks a field filled by PreferenceRoom.inject.
package com.skydoves.preferenceroom;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
public @interface InjectPreference {
}
