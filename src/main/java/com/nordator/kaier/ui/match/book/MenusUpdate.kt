/*
 * Stores a menus response as Menus on the view model: the response on success, the exception
 * message on error, and no write for other results.
 */
package com.nordator.kaier.ui.match.book

import com.lorvinix.core.KResult
import com.nordator.kaier.model.response.MenusResponse
import com.nordator.kaier.ui.match.book.MatchBookViewModel.Menus

fun MatchBookViewModel.updateMenus(result: KResult<MenusResponse>) {
    when {
        result is KResult.Success -> {
            _menus.value = Menus(data = result.data)
        }
        result is KResult.Error -> {
            _menus.value = Menus(errorMessage = result.exception.message)
        }
    }
}
