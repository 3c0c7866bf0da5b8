/*
 * A zero-argument function that, each time it is called, asks Koin for the CollectPigeonViewModel
 * of the given owner, passing the qualifier and parameters through unchanged.
 */
package com.nordator.kaier.ui.collectpigeon

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.nordator.kaier.ui.collectpigeon.list.CollectPigeonViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CollectPigeonViewModelProvider(
    private val owner: LifecycleOwner, private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    /**
     * The declared type is the base ViewModel, so callers must cast to reach
     * CollectPigeonViewModel members.
     */
    override fun invoke(): ViewModel =
        owner.getViewModel(CollectPigeonViewModel::class, qualifier, parameters)
}
