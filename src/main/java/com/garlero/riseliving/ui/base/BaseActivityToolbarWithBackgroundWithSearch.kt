package com.garlero.riseliving.ui.base

import android.view.Menu

import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar

import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.bookedServices.BookedServicesActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

open class BaseActivityToolbarWithBackgroundWithSearch : BaseActivityWithBackground() {

    var searchView: SearchView? = null
    var searchViewIsExpanded: Boolean = false

    fun setToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    override fun onSupportNavigateUp(): Boolean {
        // While the search field has focus, Up collapses the search instead of leaving the screen.
        if (searchViewIsExpanded)
            searchView?.onActionViewCollapsed()
        else
            onBackPressed()
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.search_menu, menu)

        val searchItem = menu.findItem(R.id.action_search)
        val doneItem = menu.findItem(R.id.action_done)
        // The done action from the shared menu is never shown on these screens.
        doneItem.setVisible(false)
        if (searchItem != null) {
            // Safe cast: a non-SearchView action view leaves searchView null and no stream is
            // subscribed to its text.
            searchView = searchItem.actionView as? SearchView

            // Focus stands in for the expanded state that onSupportNavigateUp checks.
            searchView?.setOnQueryTextFocusChangeListener { v, hasFocus ->
                searchViewIsExpanded = hasFocus
            }

            // Each menu creation subscribes again and the subscription is not kept, so repeated
            // calls add more subscribers.
            BookedServicesActivity.RxSearchObservable
                .fromView(searchView)
                // convert text changes to observable stream
                .debounce(500, TimeUnit.MILLISECONDS)
                // wait for 500 ms to see if there are any text changes.

                .distinctUntilChanged()
                // if new search text is same as earlier dont process it
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // handle the search text on the main thread
                .subscribe { result ->
                    search(result)
                }
        }
        return super.onCreateOptionsMenu(menu)
    }

    /** Called with the debounced search text; subclasses override to filter */
    open fun search(text: String) {

    }
}
