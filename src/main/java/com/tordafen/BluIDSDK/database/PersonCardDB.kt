/*
 * Persists cards as one ArrayList<Card> under PERSON_CARDS_KEY, with cardID identifying each card
 * in the list. getAllPersonCardsDetails is the single read path and substitutes an empty list for
 * null, and every change goes through replaceAllPersonCards, which writes the whole list back.
 * Read helpers wrap each Card in PersonCardDetails or PersonCardAdvance for callers. Updates and
 * deletes are unlocked read-modify-write sequences on that list.
 */
package com.tordafen.BluIDSDK.database

import android.content.Context
import com.tordafen.BluIDSDK.UserDefaultsDB_Constants
import com.tordafen.BluIDSDK.models.BluPOINTError
import com.tordafen.BluIDSDK.models.Card
import com.tordafen.BluIDSDK.models.PersonCardAdvance
import com.tordafen.BluIDSDK.models.PersonCardDetails
import com.google.gson.reflect.TypeToken

open class PersonCardDB(context: Context) : DBManager<ArrayList<Card>>(context, UserDefaultsDB_Constants.PERSON_CARDS_KEY) {

    fun getAllPersonCardsDetails(): ArrayList<Card> {
        val itemType = object : TypeToken<ArrayList<Card>>() {}.type
        return read(itemType) ?: ArrayList()
    }

    fun getAllPersonCards(): ArrayList<PersonCardDetails> {
        val personCards = ArrayList<PersonCardDetails>()

        for (card in getAllPersonCardsDetails()) {
            personCards.add(PersonCardDetails(card))
        }
        return personCards
    }

    fun getAllPersonCardsAdvance(): ArrayList<PersonCardAdvance> {
        val personCardsDetails = getAllPersonCardsDetails()
        // Keeps the stored order; map builds a List, so the result is copied into an ArrayList to
        // match the return type.
        return ArrayList(personCardsDetails.map { PersonCardAdvance(it) })
    }

    fun getPersonCard(withCardID: String): PersonCardAdvance? {
        val card = getPersonCardDetails(withCardID) ?: return null
        return PersonCardAdvance(card)
    }

    fun getCard(id: String): Card? {
       // Returns the first card with a matching cardID, or null, which is the same result as
       // getPersonCardDetails.
       return getAllPersonCardsDetails().firstOrNull { it.cardID==id }
    }

    fun replaceAllPersonCards(cards: ArrayList<Card>) = write(cards)

    /**
     * Replaces the first card with the same cardID in place, keeping its position, or appends the
     * card when no ID matches.
     */
    fun addPersonCardDetails(data: Card) {
        val personCardsArray = getAllPersonCardsDetails()

        if (personCardsArray.isEmpty()) {
            val personCard = ArrayList(arrayListOf(data))

            replaceAllPersonCards(personCard)
            return
        }

        for (i in 0..personCardsArray.size-1) {
            if (personCardsArray[i].cardID == data.cardID) {
                personCardsArray[i] = data

                replaceAllPersonCards(personCardsArray)
                return
            }
        }
        personCardsArray.add(data)

        replaceAllPersonCards(personCardsArray)
    }

    fun getPersonCardDetails(cardid: String): Card? {
        for (cards in getAllPersonCardsDetails()) {
            if (cards.cardID == cardid) {
                return cards
            }
        }
        return null
    }

    /**
     * Removes every card with that ID and appends the new one, so the card moves to the last
     * position and duplicates collapse into one; this differs from addPersonCardDetails, which
     * keeps the position. The method returns true in every case.
     */
    fun updatePersonCard(card: Card): Boolean {
        val personCards = getAllPersonCardsDetails()

        personCards.removeAll { it.cardID == card.cardID }
        personCards.add(card)

        replaceAllPersonCards(personCards)
        return true
    }

    /**
     * Sets [Card.lastUsed] of the card with [withCardId] to [lastUsed].
     */
    fun updatePersonCard(withCardId: String, lastUsed: Long): BluPOINTError? {
        val personCards = getAllPersonCardsDetails()
        // An empty store and an unknown ID both return invalidCoreDataModel; null means the
        // timestamp was saved.
        if (personCards.isEmpty()) return BluPOINTError.invalidCoreDataModel
        for (card in personCards) {
            if (card.cardID == withCardId) {
                // Changes the Card inside the list that was just read, then writes that whole list
                // back.
                card.lastUsed = lastUsed
                replaceAllPersonCards(personCards)
                return null
            }
        }
        return BluPOINTError.invalidCoreDataModel
    }

    fun clearAllPersonCards() = delete()

    fun deletePersonCard(cardId: String): Boolean {
        // Writes the filtered list even when no card matched, and returns true in every case.
        val personCards = getAllPersonCardsDetails().toMutableList().filter { it.cardID != cardId }
        replaceAllPersonCards(ArrayList(personCards))
        return true
    }

    fun deletePersonCards(cards: ArrayList<String>) {
        // Drops every card whose ID appears in cards; an empty ID list rewrites the stored list
        // unchanged.
        val personCards = getAllPersonCardsDetails().toMutableList().filterNot { cards.contains(it.cardID) }
        replaceAllPersonCards(ArrayList(personCards))
    }
}
