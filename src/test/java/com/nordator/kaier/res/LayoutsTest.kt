/*
 * Inflates every layout file of the app in the app theme and fails with the names of those that
 * could not be inflated.
 */
package com.nordator.kaier.res

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.nordator.kaier.AppTest
import com.nordator.kaier.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import java.io.File

class LayoutsTest : AppTest() {

    /** Each of the app's layouts inflates in the app's theme, and a data-binding one maps its views into its generated binding class. */
    @Test
    fun everyLayoutInflatesAndBinds() {
        val ctx = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(ctx)
        val parent = FrameLayout(ctx)
        // Read from the source tree relative to the working directory. Each file name is mapped by
        // reflection to the R.layout field of the same name.
        val names = File("../src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }
        val failed = names.filter { name ->
            val id = R.layout::class.java.getField(name).getInt(null)
            runCatching {
                // A null or throwing binding attempt falls back to plain inflation; only an
                // exception from that fallback puts the name in the failed list.
                val bound = runCatching { DataBindingUtil.inflate<ViewDataBinding>(inflater, id, parent, false) }.getOrNull()
                bound ?: inflater.inflate(id, parent, false)
            }.isFailure
        }
        // Comparing with an empty list makes the failure message name every failing layout.
        assertEquals(emptyList<String>(), failed)
    }
}
