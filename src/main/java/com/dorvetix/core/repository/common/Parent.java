/*
 * Walks a chain of parent ids one level at a time, with each getParent returning a shorter chain.
 */
package com.dorvetix.core.repository.common;

import java.util.ArrayList;
import java.util.List;

/**
 * Chain of parent ids; the first id is the nearest parent.
 */
public class Parent {
    private List<Integer> list;
    private Parent(final List<Integer> list) {
        this.list = list;
    }

    public boolean hasParent(){
        return list.size() > 0;
    }

    public int getId(){
        return list.get(0);
    }

    public Parent getParent(){
        if(hasParent()){
            // For example, withParent(7).withParent(3).build() gives getId 7; getParent() then
            // gives 3, and the next getParent() gives an empty chain whose hasParent is false. The
            // returned chain is a subList view over the same list, and build passes the builder's
            // own list in without copying it.
            return new Parent(list.subList(1,list.size()));
        }
        else {
            throw new IllegalStateException("This object has no parent. Check with 'hasParent' before invoking this method");
        }
    }

    public static class Builder {

        private java.util.List<Integer> list;

        public Builder(){
            list = new ArrayList<>();
        }

        public Builder withParent(final int id){
            list.add(id);
            return this;
        }

        public Parent build(){
            return new Parent(list);
        }

    }
}
