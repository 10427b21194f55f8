// Stand-in for the PreferenceRoom annotations (not served here): marks a component interface and lists its entities.
package com.skydoves.preferenceroom;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface PreferenceComponent {
    Class<?>[] entities();
}
