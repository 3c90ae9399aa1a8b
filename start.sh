#!/bin/sh
# The start command (README "Start"): the program from the manifest's launcher under Robolectric,
# against the backend stand-in (stubs/backend). Prints each screen as text, writes target/screens/*.png.
#   ./start.sh FILE   takes the steps from FILE
#   ./start.sh        takes the steps from standard input as they come (end with Ctrl-D)
steps=${1:+$(realpath "$1")}
cd "$(dirname "$0")" || exit 1
run() { mvn -o -B test -Dtest=StartRun -Dsurefire.failIfNoSpecifiedTests=false -Dsteps="$1" </dev/null; }
[ -n "$steps" ] && { run "$steps"; exit; }
fifo=$(mktemp -u) && mkfifo "$fifo" || exit 1
trap 'rm -f "$fifo"' EXIT
run "$fifo" &
cat >"$fifo"
wait $!
