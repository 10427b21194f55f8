// Stand-in for the PreferenceRoom annotations (not served here): gives the stored key name of a field.
package com.skydoves.preferenceroom;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
public @interface KeyName {
    String name();
}
