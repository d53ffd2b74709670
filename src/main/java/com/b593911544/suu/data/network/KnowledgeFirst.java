/*
 * A read-only category record: id and name have getters but no setters or constructor assigning
 * them.
 */
package com.b593911544.suu.data.network;

/**
 * First-level knowledge category from /api/knowledge/listKnowledge.
 */
public class KnowledgeFirst {
    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
