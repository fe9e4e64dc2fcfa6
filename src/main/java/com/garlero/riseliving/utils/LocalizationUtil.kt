/*
 * Turns message keys into text from the app's string resources, filling placeholders from a list
 * of dynamic values, for chat list items and for assignment add and edit notices. Each method
 * first passes the value list and the translation list to Utils.fetchUpdatedDynamicChars. It then
 * lowercases the key with the app locale and picks a resource by it. Branches whose resource takes
 * placeholders first call isMessageDynamicCharExist with the placeholder count, and they return
 * the raw message when that check fails. An unknown key also returns the raw message.
 */
package com.garlero.riseliving.utils

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.DynamicTranslation
import com.garlero.riseliving.utils.BaseUtil.Companion.isMessageDynamicCharExist
import io.realm.RealmList

/**
 * Holds no state. In every branch that reads a resource, a null context makes the result null
 * rather than the raw message.
 */
object LocalizationUtil {
    /**
     * A null key goes to the else branch and returns message unchanged. Example: the key
     * "MESSAGES_GROUP_CREATED" lowercases to "messages_group_created", and with one value v in the
     * list the result is R.string.messages_group_created formatted with v.
     */
    fun getChatListItemMessage(
        context: Context?,
        messageKey: String?,
        message: String?,
        messageDynamicChars: RealmList<String>?,
        translationList: RealmList<DynamicTranslation>?,
    ): String? {

        // This runs before the key switch, so get(0) and get(1) below read whatever this call
        // leaves in messageDynamicChars.
        Utils.fetchUpdatedDynamicChars(messageDynamicChars, translationList)

        // The keys below are all lowercase, so lowercasing here lets a key sent in any letter case
        // still reach its branch.
        return when (messageKey?.lowercase(LocaleHelper.getAppLocale())) {
            "messages_participant_left" -> {
                // Each one-placeholder branch checks for one value before it reads get(0).
                if (isMessageDynamicCharExist(messageDynamicChars, 1))
                    context?.resources?.getString(R.string.messages_participant_left, messageDynamicChars?.get(0)) else message
            }
            "messages_participant_removed_from_admin" -> {
                if (isMessageDynamicCharExist(messageDynamicChars, 2))
                    // The check accepts exactly two values, so get(1) stays within the list.
                    context?.resources?.getString(
                        R.string.messages_participant_removed_from_admin, messageDynamicChars?.get(0), messageDynamicChars?.get(
                            1
                        )
                    ) else message
            }
            "messages_removed_participant" -> {
                // Arguments are passed in list order, so the resource's first placeholder takes
                // get(0) and the second takes get(1). Reordering the list swaps the names in the
                // text.
                if (isMessageDynamicCharExist(messageDynamicChars, 2))
                    context?.resources?.getString(
                        R.string.messages_removed_participant, messageDynamicChars?.get(0), messageDynamicChars?.get(
                            1
                        )
                    ) else message
            }
            "messages_sent_image_text" -> {
                if (isMessageDynamicCharExist(messageDynamicChars, 1))
                    context?.resources?.getString(R.string.messages_sent_image_text, messageDynamicChars?.get(0)) else message
            }
            "messages_removed_you" -> {
                if (isMessageDynamicCharExist(messageDynamicChars, 1))
                    context?.resources?.getString(R.string.messages_removed_you, messageDynamicChars?.get(0)) else message
            }
            "messages_you_are_added_to_group" -> {
                if (isMessageDynamicCharExist(messageDynamicChars, 2))
                    context?.resources?.getString(
                        R.string.messages_you_are_added_to_group, messageDynamicChars?.get(0), messageDynamicChars?.get(
                            1
                        )
                    ) else message
            }
            "messages_you_are_added_to_a_group_name" -> {
                // This key differs from the two-value key above only in its wording. Its resource
                // takes one value, so the guard count is 1.
                if (isMessageDynamicCharExist(messageDynamicChars, 1))
                    context?.resources?.getString(R.string.messages_you_are_added_to_a_group_name, messageDynamicChars?.get(0)) else message
            }
            "messages_you_are_added_to_a_group" -> {
                // There is no guard and no fallback here. This key always gives the fixed resource
                // text and ignores both message and the value list.
                context?.resources?.getString(R.string.messages_you_are_added_to_a_group)
            }
            "messages_remove_member_from_group" -> {
                if (isMessageDynamicCharExist(messageDynamicChars, 2))
                    context?.resources?.getString(
                        R.string.messages_remove_member_from_group, messageDynamicChars?.get(0), messageDynamicChars?.get(
                            1
                        )
                    ) else message
            }
            "messages_group_created" -> {
                if (isMessageDynamicCharExist(messageDynamicChars, 1))
                    context?.resources?.getString(R.string.messages_group_created, messageDynamicChars?.get(0)) else message
            }
            "messages_group_delete" -> {
                // Like the added-to-a-group branch, this gives fixed text with no placeholders,
                // whatever the list holds.
                context?.resources?.getString(R.string.messages_group_delete)
            }
            "messages_created" -> {
                if (isMessageDynamicCharExist(messageDynamicChars, 1))
                    context?.resources?.getString(R.string.messages_created, messageDynamicChars?.get(0)) else message
            }
            "messages_group_admin_updated" -> {
                if (isMessageDynamicCharExist(messageDynamicChars, 1))
                    context?.resources?.getString(R.string.messages_group_admin_updated, messageDynamicChars?.get(0)) else message
            }
            "messages_group_member_updated" -> {
                if (isMessageDynamicCharExist(messageDynamicChars, 1))
                    context?.resources?.getString(R.string.messages_group_member_updated, messageDynamicChars?.get(0)) else message
            }
            "messages_made_you_admin_of_a_group" -> {
                if (isMessageDynamicCharExist(messageDynamicChars, 1))
                    context?.resources?.getString(R.string.messages_made_you_admin_of_a_group, messageDynamicChars?.get(0)) else message
            }
            "messages_made_you_admin_of_a_group_name" -> {
                // Passes only when the list has two values, so get(1) is always present.
                if (isMessageDynamicCharExist(messageDynamicChars, 2))
                    context?.resources?.getString(
                        R.string.messages_made_you_admin_of_a_group_name, messageDynamicChars?.get(0), messageDynamicChars?.get(
                            1
                        )
                    ) else message
            }
            "messages_made_you_admin_of_group" -> {
                if (isMessageDynamicCharExist(messageDynamicChars, 2))
                    context?.resources?.getString(
                        R.string.messages_made_you_admin_of_group, messageDynamicChars?.get(0), messageDynamicChars?.get(
                            1
                        )
                    ) else message
            }
            else -> message
        }
    }

    /**
     * Follows the same flow as getChatListItemMessage but handles only two keys, each filled with
     * one value. Any other key, or a null key, returns message.
     */
    fun getAddEditAssignmentMessage(
        context: Context?,
        messageKey: String?,
        message: String?,
        messageDynamicChars: RealmList<String>?,
        translationList: RealmList<DynamicTranslation>?,
    ): String? {

        // This has to run before the guards below read the list, just as in the chat method.
        Utils.fetchUpdatedDynamicChars(messageDynamicChars, translationList)

        return when (messageKey?.lowercase(LocaleHelper.getAppLocale())) {
            "assignments_edited_full_name_message" -> {
                if (isMessageDynamicCharExist(messageDynamicChars, 1))
                    context?.resources?.getString(R.string.assignments_edited_full_name_message, messageDynamicChars?.get(0)) else message
            }
            "assignments_added_full_name_message" -> {
                if (isMessageDynamicCharExist(messageDynamicChars, 1))
                    context?.resources?.getString(R.string.assignments_added_full_name_message, messageDynamicChars?.get(0)) else message
            }
            else -> message
        }
    }
}
