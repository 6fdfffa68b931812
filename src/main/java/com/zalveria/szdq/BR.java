/*
 * Fixed int ids that data binding uses to name layout variables. _all, 0, asks a binding to
 * refresh every variable at once.
 */
package com.zalveria.szdq;

/**
 * Binding variable ids, the same table as DataBinderMapperImpl's InnerBrLookup.
 */
public class BR {
  public static final int _all = 0;

  public static final int loadMoreState = 1;

  public static final int onClickBack = 2;

  public static final int onClickJump = 3;

  public static final int onItemClickListener = 4;

  public static final int page = 5;

  public static final int url = 6;

  public static final int viewModel = 7;
}
