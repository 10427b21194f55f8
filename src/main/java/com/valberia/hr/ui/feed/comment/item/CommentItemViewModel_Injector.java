/*
 * At construction, sets the given CommentItemViewModel's userInfo field to the UserInfo obtained
 * from the PreferenceComponent_PrefAppComponent singleton returned by getInstance.
 */
package com.valberia.hr.ui.feed.comment.item;

import androidx.annotation.NonNull;

import com.valberia.hr.preference.component.PreferenceComponent_PrefAppComponent;
import com.skydoves.preferenceroom.PreferenceRoomImpl;

public class CommentItemViewModel_Injector implements PreferenceRoomImpl {

  public CommentItemViewModel_Injector(@NonNull CommentItemViewModel CommentItemViewModel) {
    CommentItemViewModel.userInfo = PreferenceComponent_PrefAppComponent.getInstance().UserInfo();
  }
}
