// Stand-in for Brigadier: RequiredArgumentBuilder for one word.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.suggestion.SuggestionProvider;

public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>> {
    private final String name;
    private SuggestionProvider<S> suggestionsProvider;

    private RequiredArgumentBuilder(String name) { this.name = name; }

    /**
     * The type is ignored here; Brigadier keeps it to parse and check the word.
     */
    public static <S> RequiredArgumentBuilder<S, String> argument(String name, StringArgumentType type) { return new RequiredArgumentBuilder<>(name); }

    public RequiredArgumentBuilder<S, T> suggests(SuggestionProvider<S> provider) {
        this.suggestionsProvider = provider;
        return this;
    }

    public String getName() { return name; }

    public SuggestionProvider<S> getSuggestionsProvider() { return suggestionsProvider; }
}
