/*
 * Holds a date string and a position together with the section that shows that date.
 */
package com.garlero.riseliving.ui.resident.burbank.list

class SectionWithName {
    var date: String
    var position: Int
    var sectionData: BurbankSection

    constructor(date: String, position: Int, sectionData: BurbankSection) {
        this.date = date
        this.position = position
        this.sectionData = sectionData
    }
}
