package hive;

/************************************************************
 *                                                          *
 *            This class implements a queue of              *
 *            {@link String} objects                        *
 *                                                          *
 ************************************************************/
public class HiveBuffer implements HiveQueue
{
    /**
     * Starting length of the circular array; it doubles whenever an enqueue finds it full, so this
     * is not an upper limit.
     */
    private static final int CAPACITY = 5;
    private String[] queue;
    private int size;
    private int front;
    private int back;

    /**
     * Constructs an empty HiveBuffer
     */
    public HiveBuffer()
    {
        queue = new String[CAPACITY];
        setEmpty();
    }

    /**
     * Determines if the HiveBuffer is empty
     * @return Returns true if it is empty
     */
    public boolean isEmpty()
    {
        return size == 0;
    }

    /**
     * Sets the HiveBuffer to empty queue
     */
    public void setEmpty()
    {
        size = 0;
        front = 0;
        // Back sits one before front, so the first enqueue moves it to index 0 where front already
        // points.
        back = -1;
    }

    /**
     * Removes a command at the front of the queue
     * @return Returns a command at the front of the queue, or null if it is empty
     */
    public String dequeue()
    {
        if (isEmpty()) {
            return null;
        }
        else {
            // The slot is read but not cleared, so the array keeps a reference to the dequeued
            // string until it is overwritten.
            size--;
            String command = queue[front];
            front = increment(front);
            return command;
        }
    }

    /**
     * Adds a command to the back of the queue
     * @param item The command to be enqueued
     */
    public void enqueue(String item)
    {
        // Checked before advancing back, because on a full ring back would wrap onto front and
        // overwrite the oldest item.
        if (size == queue.length) {
            doubleCapacity();
        }
        back = increment(back);
        queue[back] = item;
        size++;
    }

    /**
     * Increments a value x, wrapping around to 0 at the end of the array
     * @param x The value to be incremented
     * @return The incremented index
     */
    private int increment(int x)
    {
        x++;
        if (x == queue.length) {
            x = 0;
        }
        return x;
    }

    /**
     * Doubles the capacity of the queue
     */
    private void doubleCapacity()
    {
        String[] newQueue = new String[queue.length * 2];

        // Copies in queue order starting at front, unwrapping the ring; with capacity 5, front 3
        // and size 5, old indices 3,4,0,1,2 land at 0..4.
        for (int i = 0; i < size; i++) {
            newQueue[i] = queue[front];
            front = increment(front);
        }

        queue = newQueue;
        front = 0;
        // After unwrapping, items fill 0..size-1, so back is size-1 and the next slot at index
        // size is free.
        back = size - 1;
    }
}
