/*
 * Builds a reporting-error tracking event with two parameters: the formatted exception under one
 * companion key and the reader's description under the other.
 */
package gallera

class ReportingException(reader: ReaderEventListener, e: java.lang.Exception) : BaseEvent(TrackingEvent.EventType.REPORTING_ERROR, codeKey to ExceptionFormatter.format(e), detailKey to reader.describe()) {
    companion object {
        private var codeKey = StringDecoder2.decode("", '\u008e', '\u0003')
        private var detailKey = StringDecoder2.decodeChecked("", 'd', 'e', '\u0002')

        /**
         * This block runs after the property initializers above, so it overwrites both keys before
         * any constructor call reads them.
         */
        init {
            codeKey = StringDecoder2.decode("", '\u0013', '\u0003')
            detailKey = StringDecoder2.decodeChecked("", 'ß', '¢', '\u0001')
        }
    }
}
