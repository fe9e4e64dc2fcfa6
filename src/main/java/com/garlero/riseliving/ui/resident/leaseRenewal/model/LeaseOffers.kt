/*
 * Lease offer stored in Realm and mapped by Gson, keyed by termId, with every field nullable and
 * all but total kept as strings. Its label properties are not stored but computed on each read
 * from colon-suffixed resource strings through ResourceProvider.context, falling back to an empty
 * string when no context is set.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.R
import com.garlero.riseliving.ResourceProvider
import com.garlero.riseliving.utils.Utils

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Left open because Realm's Kotlin support needs model classes it can subclass as proxies.
 */
open class LeaseOffers : RealmObject() {

	@Expose
	@SerializedName("addonsTotalWithCurrency")
	var addonsTotalWithCurrency: String? = null

	@Expose
	@SerializedName("fromDate")
	var fromDate: String? = null

	@Expose
	@SerializedName("status")
	var status: String? = null

	@Expose
	@SerializedName("minTerm")
	var minTerm: String? = null

	@Expose
	@SerializedName("other")
	var other: String? = null

	@Expose
	@SerializedName("special")
	var special: String? = null

	@Expose
	@SerializedName("totalWithCurrency")
	var totalWithCurrency: String? = null

	@Expose
	@SerializedName("title")
	var title: String? = null

	@Expose
	@SerializedName("total")
	var total: Double? = null

	@Expose
	@SerializedName("maxTerm")
	var maxTerm: String? = null

	@Expose
	@SerializedName("toDate")
	var toDate: String? = null

	@Expose
	@SerializedName("rent")
	var rent: String? = null

	@Expose
	@PrimaryKey
	@SerializedName("termId")
	var termId : String? = null

	/**
	 * A getter with no backing field, so Realm does not persist it and the label is rebuilt on
	 * every access.
	 */
	val rentText: String
		get() = ResourceProvider.context?.let { context ->
			Utils.getStringLabelWithColon(
				context,
				R.string.rent_text
			)
		} ?: ""


	val specialText: String
		get() = ResourceProvider.context?.let { context ->
			Utils.getStringLabelWithColon(
				context,
				R.string.special_text
			)
		} ?: ""

	val otherChargesText: String
		get() = ResourceProvider.context?.let { context ->
			Utils.getStringLabelWithColon(
				context,
				R.string.other_charges_text
			)
		} ?: ""

	val addonsText: String
		get() = ResourceProvider.context?.let { context ->
			Utils.getStringLabelWithColon(
				context,
				R.string.addons_text
			)
		} ?: ""

	val monthlyTotalText: String
		get() = ResourceProvider.context?.let { context ->
			Utils.getStringLabelWithColon(
				context,
				R.string.monthly_total_text
			)
		} ?: ""

}
