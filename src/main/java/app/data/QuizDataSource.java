package app.data;

import stream.DataStream;

/**
 * Each load returns a DataStream. loadById selects a single quiz by its id.
 */
public interface QuizDataSource {
    DataStream loadLatest();
    DataStream loadAll();
    DataStream loadById(String quizId);
}
