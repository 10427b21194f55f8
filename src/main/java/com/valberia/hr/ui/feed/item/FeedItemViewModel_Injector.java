/*
 * Constructing this object assigns the UserInfo from the PreferenceComponent_PrefAppComponent
 * instance to the supplied FeedItemViewModel's userInfo field.
 */
package com.valberia.hr.ui.feed.item;

import androidx.annotation.NonNull;

import com.valberia.hr.preference.component.PreferenceComponent_PrefAppComponent;
import com.skydoves.preferenceroom.PreferenceRoomImpl;

public class FeedItemViewModel_Injector implements PreferenceRoomImpl {

  public FeedItemViewModel_Injector(@NonNull FeedItemViewModel FeedItemViewModel) {
    FeedItemViewModel.userInfo = PreferenceComponent_PrefAppComponent.getInstance().UserInfo();
  }
}
