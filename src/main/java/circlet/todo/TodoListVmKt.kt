package circlet.todo

import libraries.klogging.KLoggers

val log = KLoggers.logger(TodoListVm::class)
