/*
 * Displays a list of profile option labels in a RecyclerView, drawing each one either as a
 * clickable row or, for feature-gated entries the user can't use, as an empty view.
 * getItemViewType chooses the type for each position by matching the label text against string
 * resources and checking DataManager's resident flag and DBHelper's stored features.
 * onCreateViewHolder and onBindViewHolder then create and bind the matching holder. Row clicks are
 * routed by label text, either to the view model for activities, logout or a numbered screen, or
 * to HandleBackStack, which pushes a settings, about or support fragment.
 */
package com.garlero.riseliving.ui.common.userProfile

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemUserProfileOptionsBinding
import com.garlero.riseliving.databinding.ViewEmptyBinding
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.textColor
import com.garlero.riseliving.ui.common.aboutApp.AboutAppFragment
import com.garlero.riseliving.ui.common.settings.SettingsFragment
import com.garlero.riseliving.ui.common.support.SupportFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import timber.log.Timber

/**
 * optionsList holds display labels rather than ids. Every decision below compares them with
 * localized string resources, so a label that matches no resource falls to the default branch in
 * both type selection and click handling.
 */
class UserProfileRVAdapter(
    val context: Context,
    val dbHelper: DBHelper,
    val optionsList: ArrayList<String>,
    val manager: DataManager,
    val viewModel: UserProfileViewModel
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val viewHolder: RecyclerView.ViewHolder
        // Any view type other than viewTypeEmpty gets the option row layout.
        if (viewType == viewTypeEmpty) {
            val binding = ViewEmptyBinding.inflate(LayoutInflater.from(parent.context))
            viewHolder = EmptyViewHolder(binding)
        } else {
            val binding =
                ItemUserProfileOptionsBinding.inflate(LayoutInflater.from(parent.context))
            viewHolder = UserProfileViewHolder(binding)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is computed again here rather than read from the holder, so the cast depends on
        // getItemViewType returning the same value it returned when the holder was created. Gated
        // rows also query the database again on each bind.
        if (viewTypeUserOption == getItemViewType(position)) {
            val viewHolder = holder as UserProfileViewHolder
            viewHolder.bind(optionsList[position])
        } else if (getItemViewType(position) == viewTypeEmpty) {
            val viewHolder = holder as EmptyViewHolder
            viewHolder.bind()
        }
    }

    /**
     * Hidden entries still count: each takes a position and is drawn as the empty view, so
     * positions keep matching optionsList indices.
     */
    override fun getItemCount(): Int = optionsList.size

    // Payment and order options are only shown to residents whose building has the matching feature
    @SuppressLint("UseCompatLoadingForDrawables", "SuspiciousIndentation")
    override fun getItemViewType(position: Int): Int {
        // Example: for a resident whose building has no "pay" feature, the payment-methods row
        // gets viewTypeEmpty. For a non-resident it gets viewTypeEmpty whatever features exist.
        if (context.resources.getString(R.string.common_manage_payment_methods) == optionsList[position]){
            Timber.d("Rent Slug: " + dbHelper.getFeatureBySlugFromDB("pay"))
            return if (manager.isResident() && dbHelper.getFeatureBySlugFromDB("pay") != null) viewTypeUserOption else viewTypeEmpty
        } else if (context.resources.getString(R.string.user_my_orders) == optionsList[position]){
            return if (manager.isResident() && dbHelper.getFeatureBySlugFromDB("concierge") != null) viewTypeUserOption else viewTypeEmpty
        }else {
            return viewTypeUserOption
        }
    }

    inner class UserProfileViewHolder(val binding: ItemUserProfileOptionsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("ResourceAsColor")
        fun bind(option: String) {

            binding.option = option
            val alertRequests: Drawable = binding.ivArrowForward.drawable
            alertRequests.colorFilter


            // The sign-out row is styled in red and has no forward arrow.
            if (context.resources.getString(R.string.common_signout) == option) {

                binding.tvUserProfileOptions.textColor(R.color.red)
                binding.ivArrowForward.setVisible(false)

            }
            // The listener is set again on each bind, so a recycled row always acts on its current
            // label.
            binding.clUserProfileOptions.setOnClickListener {
                    if (option == (context.resources.getString(R.string.user_my_orders))) {
                        viewModel.startActivity(context.resources.getString(R.string.user_my_orders))
                    } else if (option == (context.resources.getString(R.string.common_manage_payment_methods))) {
                        viewModel.startActivity(context.resources.getString(R.string.common_manage_payment_methods))
                    } else if (option == (context.resources.getString(R.string.common_settings))) {
                        // enableScreenshot is called before every branch except the orders,
                        // payment-methods and fallback branches.
                        viewModel.enableScreenshot()
                        val bundle = Bundle()
                        // The settings, about and support branches pass the same three bundle
                        // entries: a toolbar with a back icon, with the default toolbar and bottom
                        // tabs hidden.
                        bundle.putString("toolbarType", "toolbarWithBackIcon")
                        bundle.putBoolean("isDefaultToolbarVisible", false)
                        bundle.putBoolean("isVisibleBottomTabs", false)
                        // The fragment is added to the back stack of the currently active menu.
                        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, SettingsFragment.newInstance(bundle))
                    } else if (option == (context.resources.getString(R.string.common_about_the_app))) {
                        viewModel.enableScreenshot()
                        val bundle = Bundle()
                        bundle.putString("toolbarType", "toolbarWithBackIcon")
                        bundle.putBoolean("isDefaultToolbarVisible", false)
                        bundle.putBoolean("isVisibleBottomTabs", false)
                        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, AboutAppFragment.newInstance(bundle))
                    } else if (option == (context.resources.getString(R.string.common_support))) {
                        viewModel.enableScreenshot()
                        val bundle = Bundle()
                        bundle.putString("toolbarType", "toolbarWithBackIcon")
                        bundle.putBoolean("isDefaultToolbarVisible", false)
                        bundle.putBoolean("isVisibleBottomTabs", false)
                        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, SupportFragment.newInstance(bundle))
                    } else if (option == (context.resources.getString(R.string.common_signout))) {
                        viewModel.enableScreenshot()
                        viewModel.logout()
                    } else {
                        // Any label not matched above opens screen 1 through the view model.
                        viewModel.openScreen(1)
                    }
            }
        }
    }

    inner class EmptyViewHolder(binding: ViewEmptyBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {

        }
    }
}
