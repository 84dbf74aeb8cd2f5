package dao

/** The LangEntity2 table. No screen reads or writes it. */
interface LangEntity2Dao
