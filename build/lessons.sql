-- The sample lessons; build the asset with:
--   rm -f src/main/assets/database/koreanbookbeginner.db && sqlite3 src/main/assets/database/koreanbookbeginner.db < build/lessons.sql
-- The tables are those AppDatabaseOpenHelperCallback creates; user_version 1 is the schema version.
CREATE TABLE `LessonsCatalogueModel` (`id` INTEGER NOT NULL, `chapter` TEXT, `lesson_image_url` TEXT, `lesson_title` TEXT, `lesson_grammar_title` TEXT, `lesson_dialog_audio_url` TEXT, `lesson_words_audio_url` TEXT, `lesson_dialog_tag` TEXT, `lesson_exercise_tag` TEXT, `lesson_words_tag` TEXT, `lesson_grammar_tag` TEXT, PRIMARY KEY(`id`));
CREATE TABLE `LessonDialogueModel` (`id` INTEGER NOT NULL, `dialog_original_text` TEXT, `dialog_translate_text` TEXT, `dialog_transliterate_text` TEXT, `dialog_start_time` TEXT, `dialog_end_time` TEXT, `role_flag` TEXT, `dialog_order` TEXT, `lesson_dialog_tag` TEXT, PRIMARY KEY(`id`));
CREATE TABLE `LessonWordsModel` (`id` INTEGER NOT NULL, `lesson_words_tag` TEXT, `word_original_text` TEXT, `word_translate_text` TEXT, `word_transliterate_text` TEXT, `word_order` TEXT, `word_start_time` TEXT, `word_end_time` TEXT, PRIMARY KEY(`id`));
CREATE TABLE `LessonGrammarModel` (`id` INTEGER NOT NULL, `grammar_title` TEXT, `grammar_desc` TEXT, `grammar_ex_original_text1` TEXT, `grammar_ex_translate_text1` TEXT, `grammar_ex_transliterate_text1` TEXT, `grammar_example_audio_url1` TEXT, `grammar_ex_original_text2` TEXT, `grammar_ex_translate_text2` TEXT, `grammar_ex_transliterate_text2` TEXT, `grammar_example_audio_url2` TEXT, `grammar_order` TEXT, `lesson_grammar_tag` TEXT, PRIMARY KEY(`id`));

INSERT INTO LessonsCatalogueModel VALUES
(1, 'chapter_greetings', '', '第1课 你好', '입니다 是……', 'lesson01', 'lesson01words', 'lesson01', '', 'lesson01', 'lesson01'),
(2, 'chapter_greetings', '', '第2课 谢谢', '이에요/예요 是……', 'lesson02', 'lesson02words', 'lesson02', '', 'lesson02', 'lesson02'),
(3, 'chapter_greetings', '', '第3课 这是什么？', '이것/그것/저것 这/那', 'lesson03', 'lesson03words', 'lesson03', '', 'lesson03', 'lesson03'),
(4, 'chapter_greetings', '', '第4课 我是学生', '은/는 主题助词', 'lesson04', 'lesson04words', 'lesson04', '', 'lesson04', 'lesson04'),
(5, 'chapter_daily', '', '第5课 在哪里？', '에 있어요 在……', 'lesson05', 'lesson05words', 'lesson05', '', 'lesson05', 'lesson05'),
(6, 'chapter_daily', '', '第6课 几个？', 'native_korean_numbers', 'lesson06', 'lesson06words', 'lesson06', '', 'lesson06', 'lesson06'),
(7, 'chapter_daily', '', '第7课 多少钱？', 'sino_korean_numbers', 'lesson07', 'lesson07words', 'lesson07', '', 'lesson07', 'lesson07'),
(8, 'chapter_daily', '', '第8课 几点了？', '시/분 时间的说法', 'lesson08', 'lesson08words', 'lesson08', '', 'lesson08', 'lesson08');

INSERT INTO LessonDialogueModel VALUES
(1, '안녕하세요?', 'an-nyeong-ha-se-yo', '你好！', '00:00.500', '00:03.000', 'a', '1', 'lesson01'),
(2, '네, 안녕하세요?', 'ne, an-nyeong-ha-se-yo', '嗯，你好！', '00:03.500', '00:06.000', 'b', '2', 'lesson01'),
(3, '저는 민수입니다.', 'jeo-neun min-su-im-ni-da', '我是民秀。', '00:06.500', '00:09.500', 'a', '3', 'lesson01'),
(4, '고맙습니다.', 'go-map-seum-ni-da', '谢谢。', '00:00.500', '00:03.000', 'a', '1', 'lesson02'),
(5, '아니에요.', 'a-ni-e-yo', '不客气。', '00:03.500', '00:06.000', 'b', '2', 'lesson02'),
(6, '이게 뭐예요?', 'i-ge mwo-ye-yo', '这是什么？', '00:00.500', '00:03.000', 'a', '1', 'lesson03'),
(7, '책이에요.', 'chae-gi-e-yo', '是书。', '00:03.500', '00:06.000', 'b', '2', 'lesson03'),
(8, '학생이에요?', 'hak-saeng-i-e-yo', '你是学生吗？', '00:00.500', '00:03.000', 'a', '1', 'lesson04'),
(9, '네, 저는 학생이에요.', 'ne, jeo-neun hak-saeng-i-e-yo', '是的，我是学生。', '00:03.500', '00:06.500', 'b', '2', 'lesson04'),
(10, '화장실이 어디에 있어요?', 'hwa-jang-si-ri eo-di-e i-sseo-yo', '洗手间在哪里？', '00:00.500', '00:03.500', 'a', '1', 'lesson05'),
(11, '저기에 있어요.', 'jeo-gi-e i-sseo-yo', '在那边。', '00:04.000', '00:06.500', 'b', '2', 'lesson05'),
(12, '사과 몇 개 있어요?', 'sa-gwa myeot gae i-sseo-yo', '有几个苹果？', '00:00.500', '00:03.500', 'a', '1', 'lesson06'),
(13, '세 개 있어요.', 'se gae i-sseo-yo', '有三个。', '00:04.000', '00:06.500', 'b', '2', 'lesson06'),
(14, '이거 얼마예요?', 'i-geo eol-ma-ye-yo', '这个多少钱？', '00:00.500', '00:03.000', 'a', '1', 'lesson07'),
(15, '오천 원이에요.', 'o-cheon wo-ni-e-yo', '五千韩元。', '00:03.500', '00:06.000', 'b', '2', 'lesson07'),
(16, '지금 몇 시예요?', 'ji-geum myeot si-ye-yo', '现在几点？', '00:00.500', '00:03.000', 'a', '1', 'lesson08'),
(17, '세 시 십 분이에요.', 'se si sip bu-ni-e-yo', '三点十分。', '00:03.500', '00:06.500', 'b', '2', 'lesson08');

INSERT INTO LessonWordsModel VALUES
(1, 'lesson01', '안녕하세요', '你好', 'an-nyeong-ha-se-yo', '1', '00:00.500', '00:02.500'),
(2, 'lesson01', '저', '我（谦称）', 'jeo', '2', '00:03.000', '00:05.000'),
(3, 'lesson01', '네', '是，嗯', 'ne', '3', '00:05.500', '00:07.500'),
(4, 'lesson02', '고맙습니다', '谢谢', 'go-map-seum-ni-da', '1', '00:00.500', '00:02.500'),
(5, 'lesson02', '아니에요', '不是；不客气', 'a-ni-e-yo', '2', '00:03.000', '00:05.000'),
(6, 'lesson03', '책', '书', 'chaek', '1', '00:00.500', '00:02.500'),
(7, 'lesson03', '이것', '这个', 'i-geot', '2', '00:03.000', '00:05.000'),
(8, 'lesson04', '학생', '学生', 'hak-saeng', '1', '00:00.500', '00:02.500'),
(9, 'lesson04', '선생님', '老师', 'seon-saeng-nim', '2', '00:03.000', '00:05.000'),
(10, 'lesson05', '화장실', '洗手间', 'hwa-jang-sil', '1', '00:00.500', '00:02.500'),
(11, 'lesson05', '어디', '哪里', 'eo-di', '2', '00:03.000', '00:05.000'),
(12, 'lesson06', '사과', '苹果', 'sa-gwa', '1', '00:00.500', '00:02.500'),
(13, 'lesson06', '셋', '三（固有词）', 'set', '2', '00:03.000', '00:05.000'),
(14, 'lesson07', '얼마', '多少（钱）', 'eol-ma', '1', '00:00.500', '00:02.500'),
(15, 'lesson07', '원', '韩元', 'won', '2', '00:03.000', '00:05.000'),
(16, 'lesson08', '시', '点（钟）', 'si', '1', '00:00.500', '00:02.500'),
(17, 'lesson08', '분', '分', 'bun', '2', '00:03.000', '00:05.000');

INSERT INTO LessonGrammarModel VALUES
(1, '陈述句', 'N + 입니다', '名词 + 입니다', '是……（正式）', '저는 민수입니다.', '', '疑问形式：N + 입니까?', '你是民秀吗？', '민수입니까?', '', '1', 'lesson01'),
(2, '陈述句', 'N + 이에요/예요', '名词 + 이에요/예요', '是……（非正式）', '책이에요.', '', '以元音结尾的名词用 예요', '是苹果。', '사과예요.', '', '1', 'lesson02'),
(3, '指示代词', '이것/그것/저것', '이것 这个，그것 那个，저것 那个（远）', '这个是书。', '이것은 책이에요.', '', '口语中 이것이 常缩为 이게', '这是什么？', '이게 뭐예요?', '', '1', 'lesson03'),
(4, '助词', 'N + 은/는', '名词 + 은/는', '主题助词', '저는 학생이에요.', '', '以元音结尾的名词用 는', '我是学生。', '저는 학생이에요.', '', '1', 'lesson04'),
(5, '存在', 'N + 에 있어요', '地点 + 에 있어요', '在……', '저기에 있어요.', '', '否定：에 없어요', '不在这里。', '여기에 없어요.', '', '1', 'lesson05'),
(6, 'native_korean_numbers_catalog', '하나 ~ 다섯', '하나, 둘, 셋, 넷, 다섯', '一到五', '사과 하나', '', '量词前：한, 두, 세, 네', '三个苹果', '사과 세 개', '', '1', 'lesson06'),
(7, 'native_korean_numbers_catalog', '여섯 ~ 열', '여섯, 일곱, 여덟, 아홉, 열', '六到十', '열 명', '', '数人用 명', '十个人', '열 명', '', '2', 'lesson06'),
(8, 'sino_korean_numbers_catalog', '일 ~ 십', '일, 이, 삼, 사, 오, 육, 칠, 팔, 구, 십', '一到十', '오천 원', '', '钱数用汉字词数字', '五千韩元', '오천 원', '', '1', 'lesson07'),
(9, '时间', 'N 시 N 분', '固有词 + 시，汉字词 + 분', '几点几分', '세 시 십 분', '', '问时间：몇 시예요?', '现在几点？', '지금 몇 시예요?', '', '1', 'lesson08');

PRAGMA user_version = 1;
