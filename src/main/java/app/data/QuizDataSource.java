/*
 * Contract for quiz data exposed as flows: latest, all, or one by ID.
 */
package app.data;

import kotlinx.coroutines.flow.Flow;

public interface QuizDataSource {
    Flow loadLatest();
    Flow loadAll();
    Flow loadById(String quizId);
}
