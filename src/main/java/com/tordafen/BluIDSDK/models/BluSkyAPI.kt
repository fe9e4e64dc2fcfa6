/*
 * Holds user data, a PersonCardDB and credentials; each is lateinit and throws if read before it
 * is assigned.
 */
package com.tordafen.BluIDSDK.models

import com.tordafen.BluIDSDK.database.PersonCardDB

class BluSkyAPI {
    lateinit var userData: UserData
    lateinit var m_dataService: PersonCardDB
    lateinit var m_userCredentials: UserCredentials
}
