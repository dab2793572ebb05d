// Stand-in for DivKit's TabTitlesLayoutView; compile-only: its OnScrollChangedListener as a marker (the merged lambda class overrides nothing of it).
package com.yandex.div.internal.widget.tabs;
public class TabTitlesLayoutView {
  public interface OnScrollChangedListener {}
}
