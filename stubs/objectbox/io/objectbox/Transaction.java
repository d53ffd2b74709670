// Stand-in for ObjectBox (io.objectbox), used on machines for which no ObjectBox native library is served (arm64 Linux): keeps the boxes in memory.
package io.objectbox;

/** The in-memory store has no transactions; generated cursors receive null. */
public class Transaction {
}
