// Stand-in for Brigadier: a command tree that runs a typed line and suggests the next word.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressWarnings({"unchecked", "rawtypes"})
public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

    public LiteralArgumentBuilder<S> register(LiteralArgumentBuilder<S> command) {
        root.then(command);
        return command;
    }

    // Unlike Brigadier, which parses with a reader and reports where input failed, this splits the
    // trimmed line on spaces and throws one message for every failure.
    public int execute(String input, S source) throws CommandSyntaxException {
        CommandContext<S> context = new CommandContext<>(source);
        ArgumentBuilder<S, ?> node = walk(input.trim().split(" +"), context);
        if (node == null || node.getCommand() == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        return node.getCommand().run(context);
    }

    // Returns a plain list at once, not Brigadier's future of Suggestions; providers get an empty
    // builder and so cannot filter by the typed word.
    public List<String> getCompletionSuggestions(String input, S source) throws CommandSyntaxException {
        CommandContext<S> context = new CommandContext<>(source);
        String[] words = input.split(" ", -1);
        ArgumentBuilder<S, ?> node = walk(Arrays.copyOf(words, words.length - 1), context);
        List<String> suggestions = new ArrayList<>();
        String last = words[words.length - 1];
        for (ArgumentBuilder<S, ?> child : node == null ? List.<ArgumentBuilder<S, ?>>of() : node.getChildren()) {
            if (child instanceof RequiredArgumentBuilder argument && argument.getSuggestionsProvider() != null) {
                suggestions.addAll((List<String>) argument.getSuggestionsProvider().getSuggestions(context, new SuggestionsBuilder()).join());
            } else if (child instanceof LiteralArgumentBuilder literal && literal.getLiteral().startsWith(last)) {
                suggestions.add(literal.getLiteral());
            }
        }
        return suggestions;
    }

    private ArgumentBuilder<S, ?> walk(String[] words, CommandContext<S> context) {
        ArgumentBuilder<S, ?> node = root;
        for (String word : words) {
            ArgumentBuilder<S, ?> next = null;
            for (ArgumentBuilder<S, ?> child : node.getChildren()) {
                if (!child.getRequirement().test(context.getSource())) continue;
                if (child instanceof LiteralArgumentBuilder literal ? literal.getLiteral().equals(word) : next == null) next = child;
            }
            if (next == null) return null;
            if (next instanceof RequiredArgumentBuilder argument) context.put(argument.getName(), word);
            node = next;
        }
        return node;
    }
}
