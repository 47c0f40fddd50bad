/*
 * Takes Message2 items, each written with an int index.
 */
package output;

import model.Message2;

public interface MessageSink
{
    void write(int index, Message2 item);
}
