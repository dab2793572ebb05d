/*
 * Keeps listeners in insertion order on its own nodes; add walks from head to the tail each time,
 * so one add costs a step per listener already stored.
 */
package com.velvovik.sdk.base;

/** A singly linked list of listeners, newest last; head is null while it is empty. */
public final class CallbackList<T> {
    public Node head;

    public static final class Node {
        public final Object value;
        public Node next;

        public Node(Object value) {
            this.value = value;
        }
    }

    /**
     * Adding the same listener twice stores it twice.
     */
    public void add(T value) {
        Node node = new Node(value);
        if (head == null) {
            head = node;
            return;
        }
        Node last = head;
        while (last.next != null) last = last.next;
        last.next = node;
    }
}
