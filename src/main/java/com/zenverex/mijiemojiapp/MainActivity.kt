/*
 * Hosts the navigation graph and connects three bottom tab views to its destinations. Each tab
 * click navigates to its destination id. A destination listener repaints every tab's background,
 * so only the tab of the page being shown is highlighted.
 */
package com.zenverex.mijiemojiapp

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.zenverex.mijiemojiapp.databinding.ActivityMainBinding

/**
 * 主页面：底部三个标签切换推荐、创作和我的
 */
class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The cast needs host_fragment to be a NavHostFragment and throws ClassCastException
        // otherwise.
        val navController = (supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment).navController
        val tabs = mapOf(
            R.id.category to binding.tabRecommendBg,
            R.id.create to binding.tabCreateBg,
            R.id.profile to binding.tabProfileBg
        )
        // A tab opens its page over the start page, once.
        val tabOptions = NavOptions.Builder().setPopUpTo(R.id.category, false).setLaunchSingleTop(true).build()
        for ((destination, tab) in tabs) {
            tab.setOnClickListener { navController.navigate(destination, null, tabOptions) }
        }
        // The tab of the page shown is the selected one.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            for ((id, tab) in tabs) {
                // A destination that is not in the map, such as login, leaves all three tabs
                // unselected.
                tab.setBackgroundResource(if (id == destination.id) R.drawable.bg_tab_item_selected else R.drawable.bg_tab_item)
            }
        }
    }
}
