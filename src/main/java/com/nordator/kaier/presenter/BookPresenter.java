/*
 * Implements the book presenter contract with no members of its own.
 */
package com.nordator.kaier.presenter;

import com.nordator.kaier.contract.BookContract;

public class BookPresenter implements BookContract.Presenter {
}
