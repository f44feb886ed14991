/*
 * Inflates every listed layout binding by reflection and checks that no public field comes back
 * null. That proves each view a binding declares exists in its layout, and a missing class or
 * method fails the test.
 */
package com.zenverex.mijiemojiapp

import android.view.LayoutInflater
import android.view.ViewGroup
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    @Test
    fun everyBindingInflatesItsLayoutAndFindsAllItsViews() {
        val inflater = launchMain().layoutInflater
        val names = listOf(
            "ActivityMain", "ActivityWebView", "FragmentCategory", "FragmentCreate", "FragmentCustomerService",
            "FragmentEmojiPreview", "FragmentFeedback", "FragmentHome", "FragmentLogin", "FragmentMine",
            "FragmentMyEmojis", "FragmentSettings", "FragmentWebView"
        )
        for (name in names) {
            val type = Class.forName("com.zenverex.mijiemojiapp.databinding.${name}Binding")
            // Boolean::class.java is the primitive boolean, matching the static
            // inflate(LayoutInflater, ViewGroup, boolean); invoke gets null as the receiver
            // because the method is static.
            val inflate = type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            val binding = inflate.invoke(null, inflater, null, false)
            for (field in type.fields) assertNotNull("$name.${field.name}", field.get(binding))
        }
    }
}
