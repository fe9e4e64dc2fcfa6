package app.storage

/** An abstract insertion interface that allows inserting without discarding existing data */
abstract class MissingIdInserter<T> {
    /**
     * Verify no entry of this object exists in the database, and inserts if not present
     * @param data the object to add
     */
    open fun insertIfMissing(data: T)
    {
        // A single-item existence check; any non -1 id counts as present, so an existing row is
        // left untouched.
        val anyVariantPK = findId(data)
        if (anyVariantPK == -1L)
            insert(data)
    }


    /**
     * Adds all objects, if they are not in the database. Any collisions will be ignored and *not updated*
     * @param data the objects to add
     */
    open fun insertMissing(data: List<T>)
    {
        // Relies on findIds returning one id per input, in input order; a shorter result would
        // pair ids with the wrong items.
        val preExisting = this.findIds(data);
        val notPresent = ArrayList<T>();
        for (i in preExisting.indices)
            if (preExisting[i] == -1L)
                notPresent.add(data[i]);

        // Skips the batch call entirely when every item already exists or the input is empty.
        if(notPresent.isNotEmpty())
            insertAll(notPresent);
    }

    /**
     * Inserts one object into the database
     * @param data the object to add
     */
    abstract fun insert(data: T): Long

    /** Writes a row that already exists (UPDATE by primary key); the generated DAOs do it for lists. */
    open fun update(data: T) = insertAll(listOf(data))

    /** Inserts the row, or updates it when its primary key is already stored. */
    open fun upsert(entity: T) {
        if (insert(entity) == -1L) update(entity)
    }

    open fun insertOrUpdate(data: T) = upsert(data)

    open fun insertOrUpdate(data: List<T>) = insertMissing(data)

    /**
     * Inserts all objects into the database
     * @param data a list of objects to add
     */
    abstract fun insertAll(data: List<T>)

    /**
     * Finds any existing primary keys associated with this object
     * @param data the object to search for
     * @return id of the object, or -1 if it doesn't exist in the database
     */
    open fun findId(data: T): Long = findIds(listOf(data)).first()

    /**
     * Returns the list of all primary keys for the given objects in the database
     * @param data list of objects to search for
     * @return list of ids associated with the objects, or -1 for any item that does not exist
     */
    abstract fun findIds(data: List<T>): List<Long>;
}
