/*
 * Groups Listener bindings into named buckets, each binding recording a source and a target class.
 * Queries walk buckets in the order of keys and, within a bucket, in insertion order. Key order
 * starts as the order in which keys were first used and can be changed with reorderKeys. findAll
 * returns every matching listener, and findDistinct returns each matching target class once. All
 * public methods lock on the instance.
 */
package app.cache;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.codec.Listener;

public class KeyedHandlerRegistry {
	public final List<String> keys = new ArrayList<>();
	public final Map<String, List<Binding>> buckets = new HashMap<>();

	/**
	 * The bucket for the key is created on first use, which also appends the key to the ordering.
	 */
	public synchronized void add2(String key, Listener<?> listener, Class<?> sourceType, Class<?> targetType) {
		getBucket(key).add(new Binding(sourceType, targetType, listener));
	}

	public synchronized List<Listener<?>> findAll(Class<?> sourceType, Class<?> targetType) {
		List<Listener<?>> result = new ArrayList<>();
		for (String key : keys) {
			List<Binding> bucket = buckets.get(key);
			if (null == bucket) continue;

			for (Binding<?, ?> binding : bucket) {
				if (binding.matches(sourceType, targetType)) {
					result.add(binding.listener);
				}
			}
		}

		return result;
	}

	public final synchronized List<Binding> getBucket(String key) {
		// The key is added to the ordering only once, so repeated adds keep its original place.
		if (!keys.contains(key)) keys.add(key);

		List<Binding> result = buckets.get(key);
		if (null == result) {
			result = new ArrayList<>();
			buckets.put(key, result);
		}

		return result;
	}

	public synchronized List<Class<?>> findDistinct(Class<?> sourceType, Class<?> targetType) {
		List<Class<?>> result = new ArrayList<>();

		for (String key : keys) {
			List<Binding> bucket = buckets.get(key);
			if (null == bucket) continue;

			for (Binding<?, ?> binding : bucket) {
				// Deduplicates with a linear contains, keeping the order in which each target
				// class first appears.
				if (binding.matches(sourceType, targetType) && !result.contains(binding.targetType)) {
					result.add(binding.targetType);
				}
			}
		}

		return result;
	}

	/**
	 * Keys named in newOrder come first, in that order, followed by the remaining old keys in
	 * their previous order. For example, [a,b,c] reordered with [c,x] becomes [c,x,a,b]. A key
	 * such as x that has no bucket is skipped by queries.
	 */
	public synchronized void reorderKeys(List<String> newOrder) {
		List<String> original = new ArrayList<>(keys);
		keys.clear();

		for (String key : newOrder) keys.add(key);

		for (String key : original) {
			if (!newOrder.contains(key)) keys.add(key);
		}
	}

	@SuppressWarnings("rawtypes")
	public static class Binding<T, R> {
		@NonNull
		public final Class<T> sourceType;
		@NonNull
		public final Class<R> targetType;
		@NonNull
		public final Listener<T> listener;

		public Binding(
				@NonNull Class<T> sourceType,
				@NonNull Class<R> targetType,
				@NonNull Listener<T> listener) {
			this.sourceType = sourceType;
			this.targetType = targetType;
			this.listener = listener;
		}

		public boolean matches(@NonNull Class<?> sourceType2, @NonNull Class<?> targetType2) {
			// The binding's source must equal or be a supertype of the queried source, and its
			// target must equal or be a subtype of the queried target. For example, a binding
			// Object to String matches the query (Integer, CharSequence).
			return this.sourceType.isAssignableFrom(sourceType2) && targetType2.isAssignableFrom(this.targetType);
		}
	}
}
