/*
 * Holds a chain of ids in the order Builder.withParent added them. getId reads the head of the
 * chain, and getParent returns a Parent over the rest as a subList view, without copying. For
 * example, withParent(5).withParent(9) gives getId 5, and its parent gives 9 with hasParent false.
 */
package com.dorvetix.repository.common;

import java.util.ArrayList;
import java.util.List;

public class Parent {
    private List<Integer> list;

    private Parent(List<Integer> list) {
        this.list = list;
    }

    public boolean hasParent() {
        return list.size() > 0;
    }

    /**
     * Reads the first id. On an empty chain get(0) throws IndexOutOfBoundsException, so check
     * hasParent first.
     */
    public int getId() {
        return list.get(0);
    }

    public Parent getParent() {
        if(!hasParent()) {
            throw new IllegalStateException("This object has no parent. Check with 'hasParent' before invoking this method");
        }
        return new Parent(list.subList(1, list.size()));
    }

    public static class Builder {
        private List<Integer> list;

        public Builder() {
            list = new ArrayList<>();
        }

        public Builder withParent(int parentId) {
            list.add(parentId);
            return this;
        }

        public Parent build() {
            return new Parent(list);
        }
    }
}
