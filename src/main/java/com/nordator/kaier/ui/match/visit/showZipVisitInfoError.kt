/*
 * Replaces the UI state with one carrying only the throwable's message.
 */
package com.nordator.kaier.ui.match.visit

private fun showZipVisitInfoError(e: Throwable, model: VisitViewModel) {
    model._uiState.value = VisitViewModel.VisitUi(errorMsg = e.message)
}
