/*
 * Lets HomeFragment follow a menu entry's router string once user parameters have been added to
 * it, navigating on the main dispatcher and only printing any exception thrown.
 */
package com.nordator.kaier.ui.home

import com.nordator.kaier.model.response.MenuBean
import com.nordator.kaier.util.Router
import com.nordator.kaier.util.UdeskUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeFragment.openMenuRouter(bean: MenuBean?) {
    try {

        val uri = bean?.router?.let {
            UdeskUtil.addUserParams(it)
        }
        // A null bean, null router or null result from addUserParams ends the function quietly
        // without navigating.
        val url = uri?.toString() ?: return
        withContext(Dispatchers.Main) {
            Router.navigateTo(requireContext(), url)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

}
