/*
 * Gson-mapped chat list reply: "data" holds a count and one entry per chat, with its last message,
 * unread flag, group name and images, translation data in Realm lists, and its users. Each user
 * can build a display name and an initials string from its first and last names.
 */
package com.garlero.riseliving.models.resident.chat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.DynamicTranslation
import com.garlero.riseliving.ui.common.messages.groupInfo.model.ChatGroupImage

import io.realm.RealmList

open class ChatListResponse {

	@Expose
	@SerializedName("msg")
	var message: String? = null

	@Expose
	@SerializedName("data")
	var chatListData: ChatListData? = null

	var errorMessage: String? = null

	inner class ChatListData
	{
		@Expose
		@SerializedName("count")
		var count: Int? = null
		@Expose
		@SerializedName("results")
		var results: List<AllResult>? = null

		inner class AllResult {

			@Expose
			@SerializedName("_id")
			var id: String? = null

			@Expose
			@SerializedName("last_message")
			var lastMessage: String? = null

			@Expose
			@SerializedName("last_updated")
			var lastUpdated: String? = null

			@Expose
			@SerializedName("chat_type")
			var chatType: Int? = null

			@Expose
			@SerializedName("chat_group_image")
			var chatGroupImage: List<ChatGroupImage>? = null

			@Expose
			@SerializedName("chat_groupname")
			var chatGroupName: String? = null

			@Expose
			@SerializedName("is_unread")
			var isUnread: Boolean? = null

			@Expose
			@SerializedName("dynamic_chars_translation_keys")
			var messageDynamicTranslationList: RealmList<DynamicTranslation>? = null

			@Expose
			@SerializedName("message_dynamic_chars")
			var messageDynamicChars: RealmList<String>? = null

			@Expose
			@SerializedName("message_key")
			var messageKey: String? = null

			@Expose
			@SerializedName("chat_users")
			var chatUsersArr: List<ChatUsersArr>? = null

			inner class ChatUsersArr {
				@Expose
				@SerializedName("firstname")
				var firstName: String? = null

				@Expose
				@SerializedName("lastname")
				var lastName: String? = null

				@Expose
				@SerializedName("profile_img")
				var profileImg: String? = null

				@Expose
				@SerializedName("_id")
				var id: String? = null

				/**
				 * Joins the first and last names with a space, skipping the last name when it is
				 * null or empty; for example "Ab" and "Cd" give "Ab Cd", while "Ab" and "" give
				 * "Ab". A null first name is rendered by the template as "null".
				 */
				fun getUserDisplayName() : String {

					var fullName : String = "$firstName"

					if (!lastName.isNullOrEmpty())
						fullName += " $lastName"

					return  fullName
				}

				/**
				 * Builds initials from the first character of each name: "Ab" and "Cd" give "AC",
				 * and an empty last name adds nothing. With a null first name, Kotlin's nullable
				 * String plus starts the result with "null".
				 */
				fun getSymbolName() : String? {

					var nameSymbol : String? = firstName?.take(1)

					nameSymbol += if (lastName.isNullOrEmpty())
						""
					else
						lastName?.take(1).toString()

					return  nameSymbol
				}
			}

		}
	}
}
