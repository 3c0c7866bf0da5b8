/*
 * Declares three yes-or-no queries, each taking one int, about last columns, rows and page
 * positions.
 */
package com.nordator.kaier.otherlive.ui.widget.recyclerview;

public interface PageDecorationLastJudge {
    public boolean isLastColumn(int parent);

    public boolean isLastRow(int parent);

    public boolean isPageLast(int itemPosition);
}
