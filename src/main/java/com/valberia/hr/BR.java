package com.valberia.hr;

/**
 * Ids of the bindable properties: 0 stands for every property at once, 1 is the viewModel variable
 * that every layout declares.
 */
public class BR {
  public static final int _all = 0;

  /**
   * Must match the ids listed in DataBinderMapperImpl.InnerBrLookup.
   */
  public static final int viewModel = 1;
}
