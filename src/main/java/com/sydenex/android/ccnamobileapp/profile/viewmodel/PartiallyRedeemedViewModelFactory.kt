/*
 * Builds view models whose constructor takes an Application, an AccountRepository and a
 * ProfileService, finding that three-argument constructor through reflection. Any class that is
 * not an AndroidViewModel subclass falls back to the standard AndroidViewModelFactory creation.
 */
package com.sydenex.android.ccnamobileapp.profile.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sydenex.android.ccnamobileapp.data.service.ProfileService
import com.sydenex.android.ccnamobileapp.menu.account.repository.AccountRepository
import java.lang.reflect.InvocationTargetException

internal class PartiallyRedeemedViewModelFactory(
    private val application: Application,
    private val zipCodeRepository: AccountRepository,
    private val partiallyRedeemedRepository: ProfileService):
    ViewModelProvider.AndroidViewModelFactory(application) {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (AndroidViewModel::class.java.isAssignableFrom(modelClass) ) {
            try {
                // Requires a public constructor with exactly these parameter types in this order.
                // Any reflection failure, including an exception thrown inside the constructor, is
                // wrapped in a RuntimeException that names the class.
                return modelClass.getConstructor(Application::class.java, AccountRepository::class.java,ProfileService::class.java)
                    .newInstance(application, zipCodeRepository, partiallyRedeemedRepository)
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: InstantiationException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: InvocationTargetException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            }
        }
        // Non-AndroidViewModel classes go to the base factory, which applies its own constructor
        // rules.
        return super.create(modelClass)
    }
}
