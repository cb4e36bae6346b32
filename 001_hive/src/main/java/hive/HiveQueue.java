package hive;

/************************************************************
 *                                                          *
 *          This interface declares behavior for a          *
 *          generic queue of character strings.             *
 ************************************************************/
interface HiveQueue
{
    /**
     * Adds a {@link String} to the back of the {@link HiveQueue}
     * @param item The {@link String} to be added
     */
    void enqueue(String item);

    /**
     * Removes a {@link String} from the front of the {@link HiveQueue}
     * @return the {@link String} that was removed
     */
    String dequeue();

    /**
     * @return true if the {@link HiveQueue} is empty
     */
    boolean isEmpty();

    /**
     * Sets the {@link HiveQueue} to empty
     */
    void setEmpty();
}
