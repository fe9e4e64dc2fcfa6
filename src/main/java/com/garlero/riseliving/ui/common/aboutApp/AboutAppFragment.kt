/*
 * Shows the about screen with a version label and four clickable views. Two open the privacy
 * policy and terms pages in a web view, one triggers the rate-app dialog, and one goes back.
 * Clicks from all four views route through one onClick that compares view ids. On resume it logs a
 * screen view whose name depends on whether the user is a resident or staff. On destroy it sets
 * the secure window flag on the host activity.
 */
package com.garlero.riseliving.ui.common.aboutApp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.garlero.riseliving.AppRater
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentAboutAppBinding
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.webview.WebViewHelper

class AboutAppFragment : BaseFragment() , View.OnClickListener{

    lateinit var binding: FragmentAboutAppBinding

    /**
     * Sets FLAG_SECURE on the activity window as this screen is destroyed, which blocks
     * screenshots of whatever that window shows afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAboutAppBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (dataManager.isResident) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentMyProfileAboutApp)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffMyProfileAboutApp)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClickListeners()
        setVersionDetails()
    }

    /**
     * The version shown is a fixed literal appended to the localized label, not read from package
     * info.
     */
    private fun setVersionDetails(){
        binding.tvVersion.text = "${resources.getString(
            R.string.common_app_version)} v22.02.200"
    }

    private fun setOnClickListeners(){
        binding.ivBack.setOnClickListener(this)
        binding.clPrivacy.setOnClickListener(this)
        binding.clRateTheApp.setOnClickListener(this)
        binding.clTermsAndConditions.setOnClickListener(this)
    }

    /**
     * A null view, or an id that matches none of the four views, does nothing.
     */
    override fun onClick(v: View?) {
        if(v?.id == binding.ivBack.id){
            activity?.onBackPressed()
        }else if(v?.id == binding.clPrivacy.id){
            showWebPage("https://www.vendor.example/privacy-policy")
        }else if(v?.id == binding.clRateTheApp.id){
            // The rate dialog check needs an activity, so nothing happens if the fragment is
            // detached.
            activity?.let {
                AppRater.checkForShowRateDialog(it)
            }
        }else if(v?.id == binding.clTermsAndConditions.id){
            showWebPage("https://www.vendor.example/terms-and-conditions")
        }
    }

    private fun showWebPage(url: String){
        WebViewHelper.openWebUrl(context, url)
    }

    companion object{
        /**
         * Attaches the given bundle as the arguments of a new instance.
         */
        fun newInstance(args: Bundle) : AboutAppFragment{
            val fragment = AboutAppFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
