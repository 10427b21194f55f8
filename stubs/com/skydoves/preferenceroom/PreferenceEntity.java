// Stand-in for the PreferenceRoom annotations (not served here): marks an entity class and names its preference file.
package com.skydoves.preferenceroom;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface PreferenceEntity {
    String name();
}
